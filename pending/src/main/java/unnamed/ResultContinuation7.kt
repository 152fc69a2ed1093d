/*
 * Stores the value that a suspended loadMorePastEvents call resumes with, sets the top bit of
 * label, then calls loadMorePastEvents again with this object.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResultContinuation7(
    private val owner: MultiPurposeHolder,
    private val impl: Continuation<Any?>?
) {
    var result: Any? = null

    var label: Int = 0

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner.loadMorePastEvents(this@ResultContinuation7)
    }
}
