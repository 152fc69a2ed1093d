package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup trace data. `startTime` and `endTime` stay at -1 until set, and the start type defaults
 * to cold.
 */
public final class TraceMetrics {

    public long elapsedTime;
    public long startTime = -1L;
    public long endTime = -1L;
    public String startType = "cold";
    public HashMap metrics = new HashMap();

    /**
     * Takes the value first and the key second. It does nothing if `metrics` has been set to null.
     */
    public final void putMetric(Long l, String str) {
        Map map = this.metrics;
        if (map != null) {
            map.put(str, l);
        }
    }
}
