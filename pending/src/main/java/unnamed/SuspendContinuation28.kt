@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [ChatChannelRepository.getUserStatus]. */
class SuspendContinuation28(val owner: ChatChannelRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * Stores the outcome and calls getUserStatus again with this continuation, so it resumes from
     * the saved label.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        return owner.getUserStatus(null, this)
    }
}
