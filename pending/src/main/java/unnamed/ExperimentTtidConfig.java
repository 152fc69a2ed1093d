/*
 * Lazily created single instance that supplies a fixed class name and a fixed experiment name
 * through the two overridden getters.
 */
package unnamed;

public final class ExperimentTtidConfig extends DeviceInfoUtils {
    public static ExperimentTtidConfig instance;

    /**
     * Synchronized so concurrent first calls create just one instance through this method.
     */
    public static synchronized ExperimentTtidConfig getInstance() {
        if (instance == null) {
            instance = new ExperimentTtidConfig();
        }
        return instance;
    }

    @Override
    public final String getTtidExperimentClass() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String getTtidExperimentName() {
        return "experiment_app_start_ttid";
    }
}
