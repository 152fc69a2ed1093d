/*
 * Supplies a config key: its one override returns the fully qualified key string for the network
 * request sampling rate. The static instance field has no initialiser here.
 */
package unnamed;

public final class NetworkRequestSamplingRateConfig extends DeviceInfoUtils {

    public static NetworkRequestSamplingRateConfig instance;

    @Override // unnamed.DeviceInfoUtils
    public final String getConfigKey() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
