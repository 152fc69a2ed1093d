/*
 * Continuation frame for SendMessageHandler.markMessageCompleted that holds its label, result and
 * message fields; on resume it stores the result, sets the label's sign bit and re-enters that
 * method with null arguments and itself.
 */
package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageContinuation2(
    val owner: SendMessageHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var state: Any? = null
    var label: Int = 0
    var result: Any? = null
    var message: Message? = null
    var quotedMessage: Message? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.markMessageCompleted(null, null, this)
    }
}
