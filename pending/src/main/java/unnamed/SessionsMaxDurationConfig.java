/*
 * Supplies the two key strings that DeviceInfoUtils reads for the sessions maximum duration
 * setting. The static instance field is never assigned in this class.
 */
package unnamed;

public final class SessionsMaxDurationConfig extends DeviceInfoUtils {
    public static SessionsMaxDurationConfig instance;

    @Override // unnamed.DeviceInfoUtils
    public final String getPerfKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override // unnamed.DeviceInfoUtils
    public final String getRemoteKey() {
        return "sessions_max_length_minutes";
    }
}
