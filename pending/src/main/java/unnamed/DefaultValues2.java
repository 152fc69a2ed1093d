package unnamed;

public abstract class DefaultValues2 {
    public static final WorkerScheduler first;
    public static final WorkerScheduler second;
    public static final WorkerScheduler third;

    static {
        // Each scheduler is built once, during class initialization, in factory order 3, 0, 1;
        // that order fixes which lands in which field.
        first = AppUtils3.callScheduler(new SchedulerFactory(3));
        second = AppUtils3.callScheduler(new SchedulerFactory(0));
        third = AppUtils3.callScheduler(new SchedulerFactory(1));
        final int marker = SchedulerConfig.initMarker;
        // The result of this call is not kept.
        AppUtils3.callScheduler(new SchedulerFactory(2));
    }
}
