/*
 * Keeps the resume state for a suspending collect on a ZipFlow and, when resumed, calls
 * flow.collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectorHolder collector;
    public final ZipFlow flow;

    public FlowCollectContinuation(ZipFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so collect continues from
        // label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
