/*
 * Holds the resumption state for a suspended mutateDirect call on a GraphqlApiClient. On resume it
 * stores the value, marks the label, and calls mutateDirect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public Object result;

    public int label;
    public final GraphqlApiClient client;

    public SuspendContinuation23(GraphqlApiClient graphqlapiclient, ContinuationImpl continuation) {
        super(continuation);
        this.client = graphqlapiclient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resumption is kept in this object, which mutateDirect receives
        // below.
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return this.client.mutateDirect(null, this);
    }
}
