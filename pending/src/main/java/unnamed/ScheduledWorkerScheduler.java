/*
 * Schedules runnables on a ScheduledExecutorService and keeps each pending task in a shared
 * CompositeDisposable. Disposing the scheduler therefore disposes every task it still tracks.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorkerScheduler extends DelayedScheduler {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final CompositeDisposable tasks;

    public ScheduledWorkerScheduler(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.tasks = new CompositeDisposable();
    }

    @Override
    public Disposable scheduleOnce(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After dispose, new work never reaches the executor; the empty disposable is returned
        // instead.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        DisposableFutureRunnable disposableFutureRunnable = new DisposableFutureRunnable(runnable, this.tasks);
        // Added before submission, so the task is already tracked by the time the executor could
        // run it.
        this.tasks.add(disposableFutureRunnable);
        try {
            // A delay of zero or less submits the task at once. A positive delay uses schedule
            // with the given unit.
            disposableFutureRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) disposableFutureRunnable) : this.executor.schedule((Callable) disposableFutureRunnable, delay, timeUnit));
            return disposableFutureRunnable;
        } catch (RejectedExecutionException e) {
            dispose();
            Logger7.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        // The volatile flag is set before the tasks are disposed, and any later call returns
        // early.
        this.disposed = true;
        this.tasks.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
