/*
 * Runs the wrapped runnable with runner set to the current thread, and clears runner again whether
 * the runnable returns or throws. On failure it also marks the task FINISHED through lazySet and
 * passes the throwable to reportUndeliverableError instead of rethrowing it.
 */
package unnamed;

public final class ThreadedFutureTask extends DirectTask implements Runnable {
    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        this.runner = currentThread;
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable error) {
            this.runner = null;
            lazySet(DirectTask.FINISHED);
            AppUtils3.reportUndeliverableError(error);
        }
    }

    public ThreadedFutureTask(Runnable runnable) {
        super(runnable);
    }
}
