/*
 * A coroutine frame for FriendsApi.load. Each time the frame resumes, load is called again with
 * this frame, so it can continue from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeOuterContinuation(
    @JvmField val outer: FriendsApi,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw resumption value and re-enter the outer call
        this.result = result.value
        // Setting the sign bit marks the frame as resumed, while the lower bits keep the saved
        // state.
        this.label = label or Int.MIN_VALUE
        return outer.load(this)
    }
}
