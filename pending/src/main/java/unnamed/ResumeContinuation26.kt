// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(owner: ResumeMachine, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var machine: ResumeMachine? = null
    var result: Any? = null
    var suspendFlags: Int = 0
    val owner: ResumeMachine = owner

    /**
     * Stores the resumed Result and sets the sign bit of suspendFlags to mark that a result has
     * arrived, then re-enters owner.execute with this same continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        suspendFlags = suspendFlags or Integer.MIN_VALUE
        return owner.execute(this)
    }
}
