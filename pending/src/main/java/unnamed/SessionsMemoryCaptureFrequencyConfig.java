/*
 * Returns fixed config key and full name strings for the sessions memory capture frequency
 * setting, through one shared, lazily created instance.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyConfig extends DeviceInfoUtils {
    public static SessionsMemoryCaptureFrequencyConfig instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return the
     * stored one.
     */
    public static synchronized SessionsMemoryCaptureFrequencyConfig getInstance() {
        if (instance == null) {
            instance = new SessionsMemoryCaptureFrequencyConfig();
        }
        return instance;
    }

    @Override
    public final String getConfigKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }
}
