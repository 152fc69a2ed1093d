@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SessionReplayUploader.handleResponse]: keeps the pending result and the
 * state-machine label between suspensions.
 */
internal class SessionReplayResumeContinuation(
    @JvmField
    val owner: SessionReplayUploader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    @JvmField
    var ownerCache: SessionReplayUploader? = null

    /** The value or failure the continuation was resumed with. */
    @JvmField
    var result: Result<Any?> = Result.success(null)

    /** State-machine label; the sign bit marks a resumption through [invokeSuspend]. */
    @JvmField
    var labelBits: Int = 0

    /** Re-entry: stash the result, set the resume flag bit in the label, then re-call the method. */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // handleResponse is re-entered with null arguments. The sign bit tells it to resume from
        // the state saved here, not to start a new call.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.handleResponse(null, null, this)
    }
}
