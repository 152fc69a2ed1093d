@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending emit; the sign bit of label marks a resumed call.
class EmitContinuation31(
    @JvmField val flow: HeaderInsertingCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Setting the sign bit of label marks this call to emit as a resume rather than a fresh call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // emit reads the resumed value from this field.
        this.result = result.value

        this.label = this.label or Int.MIN_VALUE

        return flow.emit(null, this)
    }
}
