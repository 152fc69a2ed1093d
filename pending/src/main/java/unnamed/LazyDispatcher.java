/*
 * Forwards coroutine dispatch and delay operations to a ps3 chosen anew at each call. That is the
 * value currently held by localDispatcher when it is non-null; otherwise it is the one produced by
 * the Lazy built from the ActionDispatcher. The Lazy is evaluated only when no override is
 * present, so while an override is set the underlying dispatcher is not built. Delay operations
 * use the chosen dispatcher when it implements nt4 and go4.a when it does not.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.coroutines.CoroutineContext;

public final class LazyDispatcher extends jtb implements nt4 {
    public final Lazy delegate;
    public static final int DEFAULT_KIND = 0;
    public final DispatcherOverride localDispatcher = new DispatcherOverride();

    public LazyDispatcher(ActionDispatcher actionDispatcher) {
        this.delegate = LazyKt__LazyJVMKt.b(actionDispatcher);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        getDelegate().dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        getDelegate().dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final jtb e() {
        // Returns the delegate's own e() when the delegate is a jtb and that result is non-null;
        // in every other case it returns this instance.
        ps3 coroutineDispatcher = getDelegate();
        jtb coroutineDispatcher2 = coroutineDispatcher instanceof jtb ? (jtb) coroutineDispatcher : null;
        if (coroutineDispatcher2 != null) {
            jtb coroutineDispatcher3 = coroutineDispatcher2.e();
            if (coroutineDispatcher3 != null) {
                return coroutineDispatcher3;
            }
        }
        return this;
    }

    // Prefers the locally set dispatcher, falling back to the lazily created one
    public final ps3 getDelegate() {
        ps3 coroutineDispatcher = (ps3) this.localDispatcher.get();
        if (coroutineDispatcher == null) {
            coroutineDispatcher = (ps3) this.delegate.getValue();
        }
        return coroutineDispatcher;
    }

    @Override
    public final yc5 invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        ps3 coroutineDispatcher = getDelegate();
        // Falling back to go4.a means the timeout call always has an nt4 receiver, even when the
        // delegate only dispatches.
        nt4 delay = coroutineDispatcher instanceof nt4 ? (nt4) coroutineDispatcher : null;
        if (delay == null) {
            delay = go4.a;
        }
        return delay.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return getDelegate().isDispatchNeeded(coroutineContext);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, n22 continuation) {
        ps3 coroutineDispatcher = getDelegate();
        // Same fallback as invokeOnTimeout: an nt4 delegate handles the delay itself, and
        // otherwise go4.a does.
        nt4 delay = coroutineDispatcher instanceof nt4 ? (nt4) coroutineDispatcher : null;
        if (delay == null) {
            delay = go4.a;
        }
        delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
