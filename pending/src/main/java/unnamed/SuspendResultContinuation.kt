/*
 * Continuation for a suspending MessageCallback.handle call. On resume it stores the result, sets
 * the top bit of labelBits and re-enters handle with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendResultContinuation(
    private val outer: MessageCallback,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var savedState: MessageCallback? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelBits = labelBits or Integer.MIN_VALUE
        return outer.handle(null, null, null, false, null, this)
    }
}
