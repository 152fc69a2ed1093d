/*
 * Continuation frame for the suspending ChatViewModel2.execute: on resumption it stores the
 * result, sets the sign bit of label and calls execute again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(
    val owner: ChatViewModel2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var target: ChatViewModel2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ChatViewModel2.execute(this.owner, this)
    }
}
