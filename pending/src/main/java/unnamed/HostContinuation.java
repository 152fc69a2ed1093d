package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resume state for the suspending ChatClient2.execute, with fields holding values across
 * a suspension, and calls execute again with its owner when resumed.
 */
public final class HostContinuation extends ContinuationImpl {
    public ChatClient2 client;
    public Object spilledValue;
    public Object result;
    public int label;
    public final ChatClient2 owner;

    public HostContinuation(ChatClient2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null middle argument lets execute take its values from this continuation rather than
        // from a new call.
        return ChatClient2.execute(this.owner, null, this);
    }
}
