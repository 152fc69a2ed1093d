/*
 * Schedules runnables on a ScheduledExecutorService, wrapping each in a ScheduledTask added to a
 * shared DisposableSet. Dispose marks the worker disposed and disposes that set, after which
 * schedule returns NoOpDisposable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler extends SchedulerWorker {
    public final ScheduledExecutorService executor;
    public final DisposableSet tasks;
    public volatile boolean disposed;

    public ExecutorScheduler(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.tasks = new DisposableSet(0);
    }

    @Override
    public final Disposable3 schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return NoOpDisposable.INSTANCE;
        }
        AnrEnvironment.requireNonNull(runnable, "run is null");
        ScheduledTask scheduledTask = new ScheduledTask(runnable, this.tasks);
        this.tasks.add(scheduledTask);
        try {
            // A delay of 0 or less submits the task at once; a positive delay schedules it after j
            // units of timeUnit.
            scheduledTask.setFuture(j <= 0L ? this.executor.submit((Callable) scheduledTask) : this.executor.schedule((Callable) scheduledTask, j, timeUnit));
            return scheduledTask;
        } catch (RejectedExecutionException e) {
            // A rejected task disposes the whole worker, then the error goes to the
            // undeliverable-error reporter.
            dispose();
            AppUtils3.reportUndeliverableError(e);
            return NoOpDisposable.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }
}
