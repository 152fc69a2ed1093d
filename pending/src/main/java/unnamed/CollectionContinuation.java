/*
 * Holds the resume point and saved locals of collectAll between suspensions; invokeSuspend stores
 * the result, marks the label and re-enters collectAll with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link ApiClient#collectAll}.
 */
public final class CollectionContinuation extends ContinuationImpl {

    public ApiClient sourceRef;
    public Object item;
    public Iterator iterator;
    public ApiClient target;
    public Collection collection;
    public Object suspendResult;
    public int label;
    public final ApiClient owner;

    public CollectionContinuation(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // The sign bit marks that the call resumes this continuation.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null and 0, so any state collectAll needs on resume must come from
        // this object's fields.
        return this.owner.collectAll(null, 0, this);
    }
}
