/*
 * Holds the suspended state of ChatRepository2.loadList between resumptions: a saved receiver, a
 * list, a flag, the resume result and the label.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ChatRepository2.loadList.
class SuspendCallContinuation26(val owner: ChatRepository2, completion: ContinuationImpl?) : ContinuationImpl(
    completion
) {
    var savedOwner: ChatRepository2? = null

    var items: List<*>? = null

    var flag: Boolean = false

    var result: Any? = null

    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label, before re-entering loadList with this continuation, marks
        // the call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.loadList(null, false, this)
    }
}
