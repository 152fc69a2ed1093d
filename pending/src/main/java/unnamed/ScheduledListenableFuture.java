/*
 * Pairs a ListenableTaskFuture, which supplies the result, completion state and listeners, with a
 * ScheduledFuture, which supplies the delay and the ordering among delayed tasks. get, isDone,
 * isCancelled and addListener go to the task future, while getDelay and compareTo go to the
 * scheduled one. Cancelling goes to the task future first and reaches the scheduled future only if
 * that succeeds.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledListenableFuture extends ForwardingFuture2 implements ScheduledFuture, ListenableFuture2, Future {
    public final ScheduledFuture scheduledDelegate;
    public final ListenableTaskFuture delegate;

    public ScheduledListenableFuture(ListenableTaskFuture delegate, ScheduledFuture scheduledDelegate) {
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    public boolean cancelDelegate(final boolean b) {
        return this.delegate.cancel(b);
    }

    @Override
    public void addListener(final Runnable runnable, final Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(final boolean b) {
        // The scheduled future is cancelled only when the task future reports a real cancel, and
        // the returned value is always the task future's. For example, a task that has already
        // finished returns false and leaves the schedule untouched.
        final boolean cancelDelegate = this.cancelDelegate(b);
        if (cancelDelegate) {
            this.scheduledDelegate.cancel(b);
        }
        return cancelDelegate;
    }

    @Override
    public int compareTo(final Object o) {
        // Throws ClassCastException unless o is Delayed. The ordering is the scheduled future's.
        final Delayed delayed = (Delayed) o;
        return this.scheduledDelegate.compareTo(delayed);
    }

    @Override
    public Object delegate() {
        // The object forwarded to is the task future, not the scheduled one.
        return this.delegate;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public long getDelay(final TimeUnit timeUnit) {
        return this.scheduledDelegate.getDelay(timeUnit);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(n, timeUnit);
    }
}
