/*
 * Suspension state for ChatListHolder.fetchChats. It holds the resume result, the label and saved
 * values, and re-enters fetchChats whenever the coroutine resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OuterCallContinuation(
    private val owner: ChatListHolder,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    var savedOwner: ChatListHolder? = null
    var savedArg: Any? = null
    var savedArgTwo: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit on label marks this entry as a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        return owner.fetchChats(null, null, this)
    }
}
