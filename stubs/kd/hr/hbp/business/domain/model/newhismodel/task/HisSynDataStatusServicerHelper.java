// Stand-in for the HR platform's base-data sync: a map of each entity key's records stands in for its tables.
package kd.hr.hbp.business.domain.model.newhismodel.task;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class HisSynDataStatusServicerHelper {
    public static final Map<String, List<DynamicObject>> RECORDS = new LinkedHashMap<>();

    public static Map<String, DynamicObject[]> synBaseData(List<String> keys) {
        Map<String, DynamicObject[]> result = new LinkedHashMap<>();
        for (String key : keys) {
            List<DynamicObject> records = RECORDS.get(key);
            if (records != null) {
                result.put(key, records.toArray(new DynamicObject[0]));
            }
        }
        return result;
    }
}
