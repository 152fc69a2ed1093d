/*
 * Keeps the suspended state of ConcurrentCollectorSet.emit, meaning its label and saved locals. On
 * resumption it stores the result, sets the sign bit of label to mark a resumed call, and
 * re-enters emit with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation24(
    private val owner: ConcurrentCollectorSet, completion: Continuation<Unit>?,
) : ContinuationImpl(@Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var firstLocal: Any? = null

    @JvmField
    var thirdLocal: Any? = null

    @JvmField
    var secondLocal: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
