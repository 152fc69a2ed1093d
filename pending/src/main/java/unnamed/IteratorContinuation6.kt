/*
 * Keeps the iterator, label and last result of ConnectionClient.processItems between suspensions,
 * and each resume calls processItems again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for the suspending iteration in [ConnectionClient.processItems].
 */
class IteratorContinuation6(
    @JvmField val owner: ConnectionClient,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var flow: ConnectionClient? = null
    @JvmField
    var iterator: Iterator<*>? = null
    @JvmField
    var labelState: Int = 0
    @JvmField
    var lastResult: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        // Setting the top bit of labelState marks this call as a resumption carrying lastResult
        // rather than a fresh start.
        labelState = labelState or Int.MIN_VALUE
        return owner.processItems(this)
    }
}
