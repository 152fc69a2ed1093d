/*
 * Supplies the base class with the Firebase Performance trace event name for counting foreground
 * events.
 */
package unnamed;

public final class ForegroundTraceCounter extends DeviceInfoUtils
{
    public static ForegroundTraceCounter instance;

    public ForegroundTraceCounter() {
    }

    @Override
    public final String getTraceEventName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
