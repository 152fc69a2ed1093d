/*
 * Continuation used to resume ImageDecoderBitmapLoader.load. It stores the resume result, sets the
 * sign bit of label, and re-enters load with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation9(
    val owner: ImageDecoderBitmapLoader,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var target: IntPairWrapper? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        this.label = this.label or Int.MIN_VALUE
        return this.owner.load(this)
    }
}
