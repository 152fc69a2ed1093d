/*
 * Saves the suspended state of owner.emit: invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation6(owner: MappingCollector, continuation: Continuation<Any?>?) :
        ContinuationImpl(continuation) {
    val owner = owner
    var result: Any? = null
    var label: Int = 0
    
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
