/*
 * Keeps the suspension state of a Collector's emit, which is its saved label and the last resumed
 * result, and on resumption calls emit again with a null value so that emit continues from that
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MutedChannelContinuation(
    private val flow: Collector,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is stored as given, whether it holds a value or a failure, and emit reads
        // it from this field.
        this.result = result.value
        // The sign bit tells emit that it is being resumed
        this.label = label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
