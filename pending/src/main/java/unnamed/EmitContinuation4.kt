/*
 * Suspension state for IndexingCollector.emit: invokeSuspend stores the result, sets the top bit
 * of label to mark a resumed call, and re-enters emit with a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class EmitContinuation4(@JvmField val flow: IndexingCollector, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return flow.emit(null as Any?, this as Continuation<Any?>)
    }
}
