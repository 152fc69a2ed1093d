/*
 * Stores the paused state of a StringProcessor.process call, including a text value, so that
 * process can resume with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation(
    @JvmField val processor: StringProcessor,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField
    var text: String? = null

    @JvmField
    var result: Any? = null

    /**
     * The sign bit marks a resumption, so process can tell it apart from a fresh call.
     */
    @JvmField
    var label: Int = 0

    // Flags the resumption and re-enters the suspending process call.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return processor.process(null, this)
    }
}
