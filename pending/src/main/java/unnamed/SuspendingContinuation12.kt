/*
 * Keeps the suspended state of zz9.b between resumptions. On resume it stores the result, sets the
 * sign bit of label, and calls b again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation12(
    @JvmField val `this$0`: zz9,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    @JvmField
    var cachedOwner: zz9? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.`this$0`.b(null, this)
    }
}
