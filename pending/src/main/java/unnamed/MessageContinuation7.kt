/*
 * Continuation that resumes MessageAttachmentsRepository.processMessage after a suspension.
 */
package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MessageContinuation(
    private val repository: MessageAttachmentsRepository,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var chat: MessageAttachmentsRepository? = null
    var message: Message? = null
    var result: Any? = null
    var label = 0
    /**
     * Stores the resumed result and sets the sign bit of label before re-entering processMessage
     * with this object.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.processMessage(null, this)
    }
}
