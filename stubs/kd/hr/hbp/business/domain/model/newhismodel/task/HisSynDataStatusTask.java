// Stand-in for the HR platform's sync task: runs the plug-in on records given as arguments, prints the kept calls.
package kd.hr.hbp.business.domain.model.newhismodel.task;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sit.sitbp.common.util.SITMServiceUtils;
import kd.sit.sitbs.mservice.SITHisSynDataStatusService;

public class HisSynDataStatusTask {
    public static void main(String[] args) {
        for (String arg : args) {
            String[] parts = arg.split(":");
            DynamicObject record = new DynamicObject();
            record.set("id", Long.valueOf(parts[1]));
            if (parts.length == 4) {
                DynamicObject person = new DynamicObject();
                person.set("id", Long.valueOf(parts[2]));
                person.set("personindexid", Long.valueOf(parts[3]));
                record.set("person", person);
            }
            HisSynDataStatusServicerHelper.RECORDS.computeIfAbsent(parts[0], key -> new ArrayList<>()).add(record);
        }
        List<String> keys = new ArrayList<>(HisSynDataStatusServicerHelper.RECORDS.keySet());
        IHisSynDataStatusService service = new SITHisSynDataStatusService();
        service.beforeSyn(keys);
        service.syn(keys);
        service.afterSyn(keys);
        SITMServiceUtils.CALLS.forEach(System.out::println);
    }
}
