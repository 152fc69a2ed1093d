/*
 * Keeps the value a suspended emit resumes with, plus a label that emit reads to carry on from
 * where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that re-enters [EmittingCollector.emit] when the suspended emission resumes.
 */
class MapValuesContinuation(
    @JvmField val owner: EmittingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so the label holds both the step and a
        // resume mark.
        label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
