/*
 * Continuation state for TelemetryHub.cleanEmptyDirectories. When resumed, it stores the result,
 * sets the sign bit of labelBits and calls that function again, passing itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation8(
    val owner: TelemetryHub,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var labelBits = 0
    var currentOwner: TelemetryHub? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return owner.cleanEmptyDirectories(this)
    }
}
