/*
 * Runs tasks on ExecutorHolder.executor and lets a caller block until the semaphore has collected
 * one permit per task submitted since the last wait; the semaphore starts with none.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class SemaphoreExecutor implements Executor {
    public int pendingCount = 0;
    public final Semaphore semaphore = new Semaphore(0);

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.pendingCount++;
        ExecutorHolder.executor.execute(new DispatchRunnable11(this, runnable, 14));
    }

    public final void awaitPending() {
        try {
            this.semaphore.acquire(this.pendingCount);
            this.pendingCount = 0;
        } catch (InterruptedException e) {
            // Restores the interrupt flag before reporting the failure.
            Thread.currentThread().interrupt();
            FileUtils2.fail("Interrupted while waiting for background task", e);
            throw null;
        }
    }
}
