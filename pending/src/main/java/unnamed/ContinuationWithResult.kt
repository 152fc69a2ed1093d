/*
 * Keeps the local state of FlowUtils.awaitFirst across a suspension. On resumption, invokeSuspend
 * saves the result, flags label and calls awaitFirst again with this object as its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspended state of FlowUtils.awaitFirst
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ContinuationWithResult(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var ref: Ref.ObjectRef<Any?>? = null

    @JvmField
    var source: FlowEmitter? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the lower label bits unchanged.
        label = label or Int.MIN_VALUE
        return FlowUtils.awaitFirst(null, null, this)
    }
}
