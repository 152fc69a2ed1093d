/*
 * Carries the resumable state of EventsPagingSource.load: when resumed, it stores the result and
 * calls load again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of EventsPagingSource.load and resumes it.
public final class LoadContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final EventsPagingSource pagingSource;

    public LoadContinuation3(EventsPagingSource eventsPagingSource, Continuation continuation) {
        super(continuation);
        this.pagingSource = eventsPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, which still record where load
        // suspended.
        this.label |= Integer.MIN_VALUE;
        return this.pagingSource.load(null, this);
    }
}
