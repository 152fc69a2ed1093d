/*
 * Holds the suspended state of an animateFling call, with its saved locals and step label, and
 * re-enters that function when the coroutine resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation state for [LazyListFlingState.animateFling].
 */
internal class ResumeContinuation4(private val owner: LazyListFlingState, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var sink: LazyListFlingState? = null
    var alphaRef: Ref.FloatRef? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label marks this as a resumption, so animateFling continues from
        // its saved state.
        this.label = this.label or Int.MIN_VALUE
        return owner.animateFling(null, null, 0, 0f, false, this)
    }
}
