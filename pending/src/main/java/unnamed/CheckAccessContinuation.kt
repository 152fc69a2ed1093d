/*
 * Resume point for UserAccessChecker.checkAccess: invokeSuspend stores the value, sets the sign
 * bit of label while keeping its lower bits, and calls checkAccess with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckAccessContinuation(
    private val owner: UserAccessChecker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        label = label or Int.MIN_VALUE
        return owner.checkAccess(this)
    }
}
