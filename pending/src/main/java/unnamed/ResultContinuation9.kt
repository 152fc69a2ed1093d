package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes the suspending call owner.B. It stores the incoming result, sets label's top bit, and
 * calls B again with itself as the continuation.
 */
internal class ResultContinuation9(private val owner: us1, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any?   {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val value = owner.B(null, 0, 0L, this)
        // A suspended marker is passed up unchanged so the caller suspends too. Any other value is
        // wrapped with mh2.
        if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value
        }
        return mh2(value)
    }
}
