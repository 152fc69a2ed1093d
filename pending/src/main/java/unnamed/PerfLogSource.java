/*
 * Supplies a fixed log source name and a read-only table from numeric event codes to source names,
 * filled once when the class loads.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class PerfLogSource extends DeviceInfoUtils {
    public static PerfLogSource instance;
    public static final Map eventCodes;

    static {
        AbstractMap abstractMap = new EventCodeMap();
        abstractMap.put(Long.valueOf(461L), "FIREPERF_AUTOPUSH");
        abstractMap.put(Long.valueOf(462L), "FIREPERF");
        abstractMap.put(Long.valueOf(675L), "FIREPERF_INTERNAL_LOW");
        abstractMap.put(Long.valueOf(676L), "FIREPERF_INTERNAL_HIGH");

        // Wrapped so callers cannot add or remove codes; calling put on the result throws
        // UnsupportedOperationException.
        eventCodes = Collections.unmodifiableMap(abstractMap);
    }

    @Override // unnamed.DeviceInfoUtils
    public final String logSourceName() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
