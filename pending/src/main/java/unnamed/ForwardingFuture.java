/*
 * Wraps a ListenableFuture2 so it can serve as a FluentFutureBase. It forwards listeners,
 * cancellation, both get variants, the status checks and toString straight to the wrapped future.
 * It keeps no state of its own, so a cancel or completion through either object is seen by both,
 * and listeners run as the delegate schedules them.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends FluentFutureBase {
    public final ListenableFuture2 delegate;

    public ForwardingFuture(ListenableFuture2 listenableFuture2) {
        // Fails fast with NullPointerException on a null delegate, so no forwarding method meets a
        // null field.
        listenableFuture2.getClass();
        this.delegate = listenableFuture2;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
