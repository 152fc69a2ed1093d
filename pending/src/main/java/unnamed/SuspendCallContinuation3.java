/*
 * Holds the suspended state of a reactToComment call so that the call can continue after a
 * suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final CommentsRepositoryImpl owner;

    public SuspendCallContinuation3(CommentsRepositoryImpl receiver, ContinuationImpl completion) {
        super(completion);
        owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label tells reactToComment that it is being resumed with
        // this continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return owner.reactToComment(null, null, this);
    }
}
