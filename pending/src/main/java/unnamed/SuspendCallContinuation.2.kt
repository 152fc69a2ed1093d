/*
 * Keeps the state of a suspended pauseOrContinue call between resumptions. On resumption,
 * invokeSuspend stores the result and sets the label's sign bit. It then calls pauseOrContinue
 * again, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of a [pauseOrContinue] call between resumptions.
internal class SuspendCallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedValue: Any? = null

    var previousContext: CoroutineContext? = null
    var savedContext: CoroutineContext? = null
    var result: Any? = null
    var savedState: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return pauseOrContinue(null, null, null, null, this)
    }
}
