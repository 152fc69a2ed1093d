/*
 * Continuation for MultiPurposeHolder.loadTopicsAudience: on resumption it stores the result, sets
 * label's sign bit, and calls loadTopicsAudience again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation(public val multiPurposeHolder: MultiPurposeHolder, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    public var result: Any? = null

    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.multiPurposeHolder.loadTopicsAudience(this)
    }
}
