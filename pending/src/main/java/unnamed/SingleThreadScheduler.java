/*
 * Schedules tasks on one single-thread ScheduledExecutorService, created per instance and held in
 * an AtomicReference. Direct tasks, periodic tasks and every worker returned by createWorker all
 * submit to that same executor, so their work runs one task at a time on its thread. A rejected
 * submission is reported and answered with a no-op disposable instead of an exception.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends TaskScheduler {
    /**
     * Created with no core threads and shut down in the static block, so it accepts no tasks.
     */
    public static final ScheduledExecutorService shutdownExecutor = Executors.newScheduledThreadPool(0);
    public static final PriorityThreadFactory threadFactory;
    public final AtomicReference executor;

    public SingleThreadScheduler() {
        AtomicReference atomicReference = new AtomicReference();
        executor = atomicReference;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        // With purging enabled, the pool is registered in the shared map, keyed by the executor
        // itself.
        if (SchedulerPools.purgeEnabled && service instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            SchedulerPools.pools.put(poolExecutor, service);
        }
        atomicReference.lazySet(service);
    }

    @Override
    public final DelayedScheduler createWorker() {
        return new ScheduledWorkerScheduler((ScheduledExecutorService) executor.get());
    }

    @Override
    public final Disposable4 scheduleDirect(Runnable runnable) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        AtomicReference atomicReference = executor;
        DirectTask task = new DirectTask(runnable);
        try {
            task.setFuture(((ScheduledExecutorService) atomicReference.get()).submit(task));
            return task;
        } catch (RejectedExecutionException e) {
            Logger7.reportError(e);
            return NoOpDisposable.INSTANCE;
        }
    }

    @Override
    public final Disposable4 schedulePeriodicallyDirect(PeriodicAction action, long initialDelay, long period) {
        Disposable4 cancelDisposable;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        AtomicReference atomicReference = executor;
        // A non-positive period means no fixed-rate repetition: the action is wrapped together
        // with the executor and started once, immediately when initialDelay is not positive,
        // otherwise after initialDelay milliseconds.
        if (period <= 0) {
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
            ImmediatePeriodicTask immediateTask = new ImmediatePeriodicTask(action, scheduledExecutorService);
            try {
                immediateTask.setFuture(initialDelay <= 0 ? scheduledExecutorService.submit(immediateTask) : scheduledExecutorService.schedule(immediateTask, initialDelay, unit));
                cancelDisposable = immediateTask;
            } catch (RejectedExecutionException e) {
                Logger7.reportError(e);
                cancelDisposable = NoOpDisposable.INSTANCE;
            }
            return cancelDisposable;
        }
        PeriodicTask periodicTask = new PeriodicTask(action);
        try {
            // A positive period uses fixed-rate scheduling in milliseconds: a delay of 100 and a
            // period of 50 start runs at 100, 150 and 200 ms.
            periodicTask.setFuture(((ScheduledExecutorService) atomicReference.get()).scheduleAtFixedRate(periodicTask, initialDelay, period, unit));
            return periodicTask;
        } catch (RejectedExecutionException e2) {
            Logger7.reportError(e2);
            return NoOpDisposable.INSTANCE;
        }
    }

    static {
        shutdownExecutor.shutdown();
        // The thread priority comes from the rx2.single-priority system property, defaulting to 5
        // and clamped to 1..10, so 0 becomes 1 and 15 becomes 10.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        threadFactory = new PriorityThreadFactory("RxSingleScheduler", max, true);
    }
}
