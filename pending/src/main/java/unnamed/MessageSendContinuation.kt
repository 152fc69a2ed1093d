/*
 * Holds resume state for a suspended ApiClient.sendMessage call: invokeSuspend records the result,
 * sets the top bit of label and re-enters sendMessage with this continuation.
 */
package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageSendContinuation(owner: ApiClient, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    val owner = owner
    var service: ApiClient? = null
    var message: Message? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.sendMessage(null, this)
    }
}
