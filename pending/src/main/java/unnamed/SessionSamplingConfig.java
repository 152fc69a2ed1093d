/*
 * Supplies the DeviceInfoUtils base class with the device-cache and remote-config key strings for
 * the session sampling setting.
 */
package unnamed;

public final class SessionSamplingConfig extends DeviceInfoUtils {
    public static SessionSamplingConfig instance;

    @Override // unnamed.DeviceInfoUtils
    public final String getDeviceCacheKey() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override // unnamed.DeviceInfoUtils
    public final String getRemoteConfigKey() {
        return "sessions_sampling_percentage";
    }
}
