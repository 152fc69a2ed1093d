/*
 * Runs tasks now or after a delay on a single-thread scheduled pool built from the given factory.
 * scheduleOnce and execute both go through scheduleActual, which wraps the Runnable in a
 * DisposableFutureRunnable, registers it with an optional DisposeObserver, submits it, and stores
 * the resulting Future in the wrapper. dispose sets the volatile flag and calls shutdownNow on the
 * pool. After that, scheduleOnce returns NoOpDisposable, while scheduleActual called directly
 * still attempts submission and logs the rejection.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor
extends DelayedScheduler {
    public final ScheduledExecutorService executor;
    /**
     * volatile so that a dispose on one thread is seen by scheduleOnce on another without locking.
     */
    public volatile boolean disposed;

    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        boolean registryEnabled = ExecutorRegistry.enabled;
        // A core size of 1 means tasks run one at a time on the single thread.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        // When the registry is enabled, the pool is recorded in ExecutorRegistry.executors as both
        // key and value.
        if (ExecutorRegistry.enabled && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)scheduledExecutorService;
            ExecutorRegistry.executors.put(scheduledThreadPoolExecutor, scheduledExecutorService);
        }
        this.executor = scheduledExecutorService;
    }

    @Override
    public final Disposable4 scheduleOnce(Runnable runnable, long delay2, TimeUnit timeUnit) {
        if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        }
        return this.scheduleActual(runnable, delay2, timeUnit, null);
    }

    @Override
    public final void execute(WorkerTask task) {
        // The null TimeUnit is harmless because a delay of 0 takes the submit path, which needs no
        // unit.
        this.scheduleOnce(task, 0L, null);
    }

    public final DisposableFutureRunnable scheduleActual(Runnable runnable, long delay2, TimeUnit unit, DisposeObserver disposeObserver) {
        DisposableFutureRunnable disposableSchedulerObserver = new DisposableFutureRunnable(runnable, disposeObserver);
        // If the observer declines the wrapper, it is returned without ever being submitted.
        if (disposeObserver != null && !disposeObserver.add(disposableSchedulerObserver)) {
            return disposableSchedulerObserver;
        }
        ScheduledExecutorService scheduledExecutorService = this.executor;
        try {
            // A delay of zero or less submits at once; for example, 250 with MILLISECONDS is
            // scheduled, while 0 is submitted.
            Future future = delay2 <= 0L ? scheduledExecutorService.submit((Callable)disposableSchedulerObserver) : scheduledExecutorService.schedule((Callable)disposableSchedulerObserver, delay2, unit);
            disposableSchedulerObserver.setFuture(future);
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            // Removes the registration made above, so the observer is not left holding a task that
            // will never run.
            if (disposeObserver != null) {
                disposeObserver.remove(disposableSchedulerObserver);
            }
            Logger7.onError(rejectedExecutionException);
        }
        // The wrapper is returned even after a rejection, in which case its future was never set.
        return disposableSchedulerObserver;
    }

    @Override
    public final void dispose() {
        // The flag is checked first, so later calls after disposal do nothing.
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow interrupts a running task and drops any queued ones.
            this.executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
