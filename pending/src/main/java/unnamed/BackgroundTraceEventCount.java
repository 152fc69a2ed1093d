/*
 * A device-info flag whose lookup key is a fixed trace-event-count string; `instance` is not
 * assigned here.
 */
package unnamed;

public final class BackgroundTraceEventCount extends DeviceInfoUtils {

    public static BackgroundTraceEventCount instance;

    @Override
    public final String getFlagKey() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
