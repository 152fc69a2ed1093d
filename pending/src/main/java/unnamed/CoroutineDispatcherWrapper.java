/*
 * Wraps a dispatcher under a fixed name. Dispatch calls go straight to the wrapped dispatcher,
 * while delay and timeout calls go to a delay scheduler. That scheduler is the wrapped dispatcher
 * itself when it implements DelayScheduler, and DefaultDelay.INSTANCE otherwise, so delays still
 * work for a dispatcher that has no timing support of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatcherWrapper extends IoDispatcher implements DelayScheduler {
    public final IoDispatcher dispatcher;
    public final String name;
    public final DelayScheduler delegate;

    public CoroutineDispatcherWrapper(IoDispatcher ioDispatcher, String str) {
        DelayScheduler delayScheduler;
        if (ioDispatcher instanceof DelayScheduler) {
            delayScheduler = (DelayScheduler) ioDispatcher;
        } else {
            delayScheduler = null;
        }
        // Example: a plain IoDispatcher leaves delayScheduler null above, so delay,
        // invokeOnTimeout and scheduleResumeAfterDelay all go to DefaultDelay.INSTANCE.
        this.delegate = delayScheduler == null ? DefaultDelay.INSTANCE : delayScheduler;
        this.dispatcher = ioDispatcher;
        this.name = str;
    }

    @Override
    public final Object delay(long j, Continuation continuation) {
        return this.delegate.delay(j, continuation);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        this.dispatcher.dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        this.dispatcher.dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long j, Runnable runnable, CoroutineContext coroutineContext) {
        return this.delegate.invokeOnTimeout(j, runnable, coroutineContext);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return this.dispatcher.isDispatchNeeded(coroutineContext);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, ContinuationCallback2 continuationCallback2) {
        this.delegate.scheduleResumeAfterDelay(j, continuationCallback2);
    }

    @Override
    public final String toString() {
        // Returns only the name given at construction, so the string form of this wrapper shows
        // that name rather than the wrapped dispatcher's.
        return this.name;
    }
}
