// ContinuationImpl and CoroutineSingletons are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultWrappingContinuation(@JvmField val source: ResultSource, completion: ContinuationImpl?) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters awaitResult with the resume flag set in label, so that call continues from its
        // suspended point instead of starting again.
        val result2: Any? = ResultSource.awaitResult(source, this)
        // The suspension marker must pass through unwrapped so the caller sees the coroutine is
        // still suspended; any other value is wrapped in ValueOrFailure.
        if (result2 === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2
        }
        return ValueOrFailure(result2)
    }
}
