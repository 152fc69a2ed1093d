/*
 * Implements ProgressCallback for one message and upload, and records an upload state by rewriting
 * the matching message's attachments in the channel state.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

class AttachmentUploadUpdater(
    private val messageId: String,
    private val uploadId: String,
    private val channelStateLogic: ChannelStateLogic,
) : ProgressCallback {

    fun updateUploadState(messageId: String, uploadId: String, uploadState: Attachment.UploadState) {
        // If no message in the current list has this id, nothing changes.
        val messageItemState = channelStateLogic.channelState.messages.stateFlow.value.find { it.id == messageId } ?: return

        channelStateLogic.upsertMessages(listOf(messageItemState.copy(
            attachments = messageItemState.attachments.map {
                // Only attachments with a matching uploadId get the new state; the others stay as
                // they were.
                if (it.uploadId == uploadId) {
                    it.copy(uploadState = uploadState)
                } else {
                    it
                }
            }.toMutableList(),
        )))
    }

}
