/*
 * Continuation for a suspended refreshPost call. On resume it stores the result, sets bit 31 of
 * LABEL and passes null for the first two arguments.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendRetryContinuation(
    val sub: ContinuationOwner2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var LABEL: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.LABEL = this.LABEL or 0x80000000.toInt()
        // Resumes the suspended call with this continuation.
        return sub.refreshPost(null, null, this)
    }
}
