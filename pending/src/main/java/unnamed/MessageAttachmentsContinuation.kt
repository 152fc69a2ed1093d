/*
 * Keeps the suspended state of MessageAttachmentsRepository.handleMessage. The saved fields hold
 * its locals across a suspension. On resume, invokeSuspend stores the result and calls
 * handleMessage again, passing this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for MessageAttachmentsRepository.handleMessage.
class MessageAttachmentsContinuation(
    @JvmField val repository: MessageAttachmentsRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var savedRepository: MessageAttachmentsRepository? = null

    @JvmField
    var savedMessage: Message? = null

    @JvmField
    var savedList: List<*>? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits of label, which hold the state number.
        label = label or Int.MIN_VALUE
        // Passes null as the message because the saved fields carry it.
        return repository.handleMessage(null, this)
    }
}
