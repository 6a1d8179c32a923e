// Stand-in for the HR platform's plug-in point of the history data status sync; each method takes the entity keys to sync.
package kd.hr.hbp.business.domain.model.newhismodel.task;

import java.util.List;

public interface IHisSynDataStatusService {
    void beforeSyn(List<String> list);

    void syn(List<String> list);

    void afterSyn(List<String> list);
}
