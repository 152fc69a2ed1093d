// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for runSuspend; each resume calls runSuspend again with itself.
 */
internal class RunSuspendContinuation(
    @JvmField
    val serviceHolder: ServiceHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw value, which may be a failure wrapper, for runSuspend to read.
        this.result = result.value
        // The sign bit marks a resumed call to runSuspend.
        this.label = this.label or 0x80000000.toInt()
        return this.serviceHolder.runSuspend(null, this)
    }
}
