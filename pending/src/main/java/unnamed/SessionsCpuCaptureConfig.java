/*
 * Lazily created singleton that names the Firebase Performance setting for how often CPU is
 * captured in the foreground, in milliseconds, under both a full key and a short key.
 */
package unnamed;

public final class SessionsCpuCaptureConfig extends DeviceInfoUtils {
    public static SessionsCpuCaptureConfig instance;

    /**
     * Synchronized, so concurrent first calls still create exactly one instance.
     */
    public static synchronized SessionsCpuCaptureConfig getInstance() {
        if (instance == null) {
            instance = new SessionsCpuCaptureConfig();
        }
        return instance;
    }

    @Override // unnamed.DeviceInfoUtils
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override // unnamed.DeviceInfoUtils
    public final String getShortKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
