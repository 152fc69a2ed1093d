@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of EventBatchUpdater.execute; the sign bit of label marks a resumed call.
internal class SuspendContinuation36(
    val outer: EventBatchUpdater,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var owner: EventBatchUpdater? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR adds only the sign bit and leaves the other bits of label unchanged.
        label = label or Int.MIN_VALUE
        return outer.execute(this)
    }
}
