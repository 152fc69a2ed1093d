/*
 * A continuation that keeps the resumed result and re-enters owner.syncHostingEvents with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation2(
    private val owner: MultiPurposeHolder,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var resultLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit and keeps the lower bits of resultLabel.
        this.resultLabel = this.resultLabel or Int.MIN_VALUE
        return owner.syncHostingEvents(this)
    }
}
