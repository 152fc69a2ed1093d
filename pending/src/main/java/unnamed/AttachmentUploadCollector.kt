package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Ref

class AttachmentUploadCollector(
    private val messageRef: Ref.ObjectRef<Message?>,
    private val repository: ChatRepository2,
    private val message: Message,
    private val completedFlag: Ref.BooleanRef,
    private val controller: MessageCallback,
) : FlowCollector7<List<Attachment>> {

    /**
     * An empty list counts as fully uploaded, because all() is true when there are no elements.
     */
    override suspend fun emit(value: List<Attachment>) {
        val attachments = value

        // Once every attachment has uploaded, keep the stored message (or a copy carrying these
        // attachments) and stop waiting; a failed upload also stops waiting
        if (attachments.all { it.uploadState == Attachment.UploadState.Success }) {
            // The stored message takes precedence. This copy with the new attachments is used only
            // when the repository has no message for this id.
            messageRef.element =
                repository.messages.selectMessage(message.id) ?: message.copy(attachments = CollectionUtils.toMutableList(attachments))
            completedFlag.element = true
            controller.jobs[message.id]?.cancel()
        } else if (attachments.any { it.uploadState is Attachment.UploadState.Failed }) {
            // A failure cancels the job but leaves completedFlag false and messageRef unchanged.
            controller.jobs[message.id]?.cancel()
        }
    }
}
