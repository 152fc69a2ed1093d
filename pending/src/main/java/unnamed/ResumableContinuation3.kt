@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of owner.request between suspensions; that function reads and updates
 * result and label directly.
 */
class ResumableContinuation3(
    val owner: FriendsApi,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw resumed value, as the owner's state machine reads it back unboxed
        this.result = result.value
        // Sets the sign bit so the owner's state machine knows it is being resumed
        this.label =
            label or Int.MIN_VALUE
        return owner.request(null, this)
    }
}
