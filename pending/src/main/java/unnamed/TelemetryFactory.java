/*
 * A no-argument factory bound to one ClientConfig2, with classId choosing what it produces. Id 0
 * builds a map of resource attributes, ids 1 and 2 wrap the config in a LogcatReader or a
 * ClientWorker, id 3 touches eventQueue and returns null, and any other id wraps the config in a
 * TouchActivityIntegration. Each invoke builds a new result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TelemetryFactory implements Function0 {
    public final int classId;
    public final ClientConfig2 config;

    public TelemetryFactory(ClientConfig2 clientConfig2, int i) {
        this.classId = i;
        this.config = clientConfig2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        Map mapEmptyMap;
        String str2;
        String str3;
        String str4 = null;
        int i = this.classId;
        ClientConfig2 clientConfig2 = this.config;
        switch (i) {
            case 0:
                Set set = RetryableStatusCodes.retryableStatusCodes;
                RecordFilter recordFilter = clientConfig2.recordFilter;
                DeviceProperties deviceProperties = clientConfig2.deviceProperties;
                // When deviceProperties is missing or its network info value is null, an empty map
                // is read, so the result holds only the copied cache entries and service.name.
                if (deviceProperties == null || (mapEmptyMap = (Map) deviceProperties.networkInfoLazy.getValue()) == null) {
                    mapEmptyMap = MapUtils.emptyMap();
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Copied first so that the os and service keys written below replace any cache
                // entries with the same name.
                linkedHashMap.putAll(recordFilter.cache);
                Object obj = mapEmptyMap.get("$os_name");
                // Only String values count; a value of any other type is treated as absent.
                if (obj instanceof String) {
                    str = (String) obj;
                } else {
                    str = null;
                }
                if (str != null) {
                    linkedHashMap.put("os.name", str);
                }
                Object obj2 = mapEmptyMap.get("$os_version");
                if (obj2 instanceof String) {
                    str2 = (String) obj2;
                } else {
                    str2 = null;
                }
                if (str2 != null) {
                    linkedHashMap.put("os.version", str2);
                }
                Object obj3 = mapEmptyMap.get("$app_namespace");
                if (obj3 instanceof String) {
                    str3 = (String) obj3;
                } else {
                    str3 = null;
                }
                if (str3 == null) {
                    // For example, a network map holding "$os_version" as "14" and
                    // "$app_namespace" as the number 7 yields os.version 14 and service.name
                    // unknown_service, since 7 is not a String.
                    str3 = "unknown_service";
                }
                linkedHashMap.put("service.name", str3);
                Object obj4 = mapEmptyMap.get("$app_version");
                if (obj4 instanceof String) {
                    str4 = (String) obj4;
                }
                if (str4 != null) {
                    linkedHashMap.put("service.version", str4);
                }
                return linkedHashMap;
            case 1:
                return new LogcatReader(clientConfig2);
            case 2:
                return new ClientWorker(clientConfig2);
            case 3:
                // Throws NullPointerException if eventQueue is null; otherwise nothing is
                // produced.
                clientConfig2.eventQueue.getClass();
                return null;
            default:
                return new TouchActivityIntegration(clientConfig2);
        }
    }
}
