// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation19(
    @JvmField val owner: PostFeedViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * On resumption it stores the Result, sets label's sign bit, and calls updatePostFaqPermission
     * again with this same continuation. The result and label fields carry state between
     * suspensions.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return PostFeedViewModel.updatePostFaqPermission(owner, this)
    }
}
