/*
 * A continuation for the suspending ServiceHolder.execute. On resume it saves the result and calls
 * execute again with itself, so execute can continue from the point stored in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine2(val outer: ServiceHolder, impl: ContinuationImpl) :
    ContinuationImpl(impl) {
    var result: Any? = null
    var label = 0

    /**
     * Stores the resumed [result] and re-enters [ServiceHolder.execute].
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // By Kotlin's suspend-function convention, the set sign bit tells execute this
        // continuation is being resumed rather than passed in by a fresh caller.
        label = label or Int.MIN_VALUE
        return outer.execute(null, this)
    }
}
