/*
 * Uncaught-exception handler that turns an InterruptedException back into an interrupt flag on the
 * thread and passes any other throwable to the delegate; with a null delegate those throwables are
 * dropped.
 */
package unnamed;

public final class InterruptSafeExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler delegate;

    public InterruptSafeExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {

        if (throwable instanceof InterruptedException) {
            thread.interrupt();
        } else if (this.delegate != null) {
            this.delegate.uncaughtException(thread, throwable);
        }
    }
}
