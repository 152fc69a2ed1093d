package unnamed;

public final class FirebasePerformanceCollectionOff extends DeviceInfoUtils {
    /**
     * Public and non-final, so it starts null and any caller can reassign it.
     */
    public static FirebasePerformanceCollectionOff instance;

    @Override
    public final String getDeactivationKey() {
        return "firebase_performance_collection_deactivated";
    }
}
