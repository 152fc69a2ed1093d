/*
 * Continuation for ConnectionClient.resumeConnection that keeps an owner and SyncState between
 * suspensions and stores each resume result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation7(
    val owner: ConnectionClient,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedOwner: ConnectionClient? = null
    var savedState: SyncState? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, then re-enters resumeConnection with this object.
        this.label = this.label or Int.MIN_VALUE
        return owner.resumeConnection(null, null, this)
    }
}
