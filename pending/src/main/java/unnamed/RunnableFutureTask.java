/*
 * Runs a wrapped task as a future: an error thrown by the task is recorded as the future's
 * exception and then rethrown to whoever called run.
 */
package unnamed;

public final class RunnableFutureTask extends AbstractFutureBase implements Runnable {
    public final Runnable task;

    public RunnableFutureTask(Runnable runnable) {
        // Calling getClass throws NullPointerException at construction if the task is null.
        runnable.getClass();
        this.task = runnable;
    }

    @Override // unnamed.AbstractFutureBase
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable error) {
            setException(error);
            throw error;
        }
    }
}
