/*
 * Continuation that re-enters FlowCollector6.execute when resumed. It stores the incoming result
 * and sets the sign bit of state before passing itself back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation18(
    val owner: FlowCollector6,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var state = 0
    var result: Result<Any?> = Result.success(null)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = state or Int.MIN_VALUE
        return owner.execute(this)
    }
}
