/*
 * Wraps a CancellableContinuation2 that waits on a CoroutineLock, forwarding nearly every call to
 * it unchanged. The two resume paths that take a Function3 also record token as the lock's owner
 * through CoroutineLock.ownerUpdater, and give the delegate a cancellation handler built here from
 * owner and this wrapper. Resumed values are cast to Unit, so any other value fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContinuationWrapper2 implements ContinuationCallback2, SegmentWaiter {

    public final CoroutineLock owner;
    public final CancellableContinuation2 delegate;
    public final Object token;


    @Override
    public final boolean cancel(Throwable cause) {
        return delegate.cancel(cause);
    }

    @Override
    public final void completeResume(Object token2) {
        delegate.completeResume(token2);
    }

    @Override
    public final void resume(Object value, Function1 onCancellation) {
        // On this path the caller's handler goes to the delegate as given and the owner is not
        // touched.
        final Unit onCancellation2 = (Unit) value;
        delegate.resume(onCancellation2, onCancellation);
    }

    @Override
    public final StateMarker tryResume(Object value, Function3 onCancellation) {
        final Unit resume = (Unit) value;
        final ComposeScopeLambda onCancellation2 = new ComposeScopeLambda(this.owner, this, 4);
        StateMarker G = delegate.tryResumeInternal(resume, onCancellation2);
        // The owner is recorded only when the delegate accepted the resume, signalled by a
        // non-null marker; a null result leaves the owner as it was.
        if (G != null) {
            CoroutineLock.ownerUpdater.set(owner, token);
        }
        return G;
    }

    @Override
    public final void resumeWithHandler(Object value, Function3 onCancellation) {
        final Unit resume = (Unit) value;
        // Unlike tryResume, the owner is set unconditionally and before the delegate is resumed.
        CoroutineLock.ownerUpdater.set(owner, token);
        final DispatchFunction2 handler = new DispatchFunction2(owner, this, 1);
        delegate.resume(resume, handler);
    }

    @Override
    public final void bind(QueueSegment segment, int index) {
        delegate.bind(segment, index);
    }

    @Override
    public final boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public final void invokeOnCancellation(Function1 handler) {
        delegate.invokeOnCancellation(handler);
    }

    @Override
    public final void resumeUndispatched(IoDispatcher ioDispatcher, Unit value) {
        delegate.resumeUndispatched(ioDispatcher, value);
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }


    public ContinuationWrapper2(CoroutineLock owner, CancellableContinuation2 delegate, Object token) {
        this.owner = owner;
        this.delegate = delegate;
        this.token = token;
    }


}
