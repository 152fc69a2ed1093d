/*
 * Frame for a suspended ConnectionClient.processEntries call, with fields for the owner, an
 * iterator, a key, a value and a state label. On resume it stores the result and sets the sign bit
 * of state. It then re-enters processEntries with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SequenceContinuation(
    val owner: ConnectionClient,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedOwner: ConnectionClient? = null
    var iterator: Iterator<*>? = null
    var key: String? = null
    var savedValue: Any? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        state = state or Int.MIN_VALUE
        return owner.processEntries(this)
    }
}
