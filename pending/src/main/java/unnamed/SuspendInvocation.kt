/*
 * Holds the state of a suspended outer.execute call. On resumption, invokeSuspend stores the
 * result value, sets the sign bit of label and calls outer.execute again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendInvocation(
    @JvmField val outer: ApiClient,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var client: ApiClient? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return outer.execute(null, this)
    }
}
