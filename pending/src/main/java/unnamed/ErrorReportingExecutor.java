/*
 * A single-threaded scheduled executor that sends every task failure, thrown or captured in a
 * future, to the owner's error handler. It can also be closed in a blocking way.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ErrorReportingExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public final AsyncTaskRunner owner;

    public ErrorReportingExecutor(AsyncTaskRunner owner, TaskThreadFactory threadFactory) {
        super(1, threadFactory);
        this.owner = owner;
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // Tasks passed through submit or schedule run inside futures that keep the exception
        // instead of throwing it, so throwable arrives as null. Calling get unwraps the real
        // cause, and cancellation is treated as no error.
        if (throwable == null && (runnable instanceof Future)) {
            Future future = (Future) runnable;
            try {
                if (future.isDone()) {
                    future.get();
                }
            } catch (CancellationException e) {
            } catch (ExecutionException e) {
                throwable = e.getCause();
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
        if (throwable != null) {
            this.owner.errorHandler.handle(throwable);
        }
    }

    @Override
    public void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = isTerminated();
        if (terminated) {
            return;
        }
        shutdown();
        boolean interrupted = false;
        // Waits in day-long slices until the executor has terminated. The first interrupt triggers
        // shutdownNow, and later interrupts are absorbed. After termination the interrupt flag is
        // restored if any interrupt occurred.
        while (!terminated) {
            try {
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
