// Stand-in for the SIT microservice client: the hcsi and itc services run on other servers, so each call is kept.
package kd.sit.sitbp.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SITMServiceUtils {
    public static final List<String> CALLS = new ArrayList<>();

    public static Object invokeSITService(String appId, String serviceName, String methodName, Object[] params) {
        CALLS.add(appId + "." + serviceName + "." + methodName + Arrays.deepToString(params));
        return null;
    }
}
