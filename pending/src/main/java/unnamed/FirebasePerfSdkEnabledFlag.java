/*
 * Supplies one fixed flag key through getFlagKey, overriding the DeviceInfoUtils method of that
 * name.
 */
package unnamed;

public final class FirebasePerfSdkEnabledFlag extends DeviceInfoUtils {
    public static FirebasePerfSdkEnabledFlag instance;

    @Override
    public final String getFlagKey() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
