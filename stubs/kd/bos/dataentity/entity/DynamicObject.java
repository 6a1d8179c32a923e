// Stand-in for the platform's data entity record: named values, dotted paths read through nested records.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {
    private final Map<String, Object> values = new HashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public long getLong(String name) {
        int dot = name.indexOf('.');
        if (dot > 0) {
            return ((DynamicObject) values.get(name.substring(0, dot))).getLong(name.substring(dot + 1));
        }
        return (Long) values.get(name);
    }
}
