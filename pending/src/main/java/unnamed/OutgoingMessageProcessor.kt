/*
 * Builds a copy of an outgoing message ready to send: attachments get upload states, and the
 * message gets an id, creation time, sender, type and sync status. Mentions are then filled in,
 * and channel members whose names appear after an @ are added. The optional registry supplies
 * channel state; without it, the member mentions and reply clearing are skipped.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import java.util.Date
import java.util.UUID

/**
 * Processes outgoing messages by preparing them for sending,
 * including handling attachments, mentions, and replies.
 */
class OutgoingMessageProcessor(
    clientState: ClientStateImpl,
    val channelStateRegistry: ChannelLogicRegistry?,
) {
    /**
     * The constructor takes ClientStateImpl, so the cast in the sync status check always holds.
     */
    val clientState: ClientState = clientState

    /**
     * Prepares an outgoing message for sending, processing its attachments, mentions, and other attributes.
     *
     * @param message The message to prepare.
     * @param channelId The ID of the channel where the message will be sent.
     * @param channelType The type of the channel.
     * @param user The current user sending the message.
     * @return The prepared message ready for sending.
     */
    fun prepareOutgoingMessage(
        message: Message,
        channelId: String,
        channelType: String,
        user: User,
    ): Message {
        val channelState =
            channelStateRegistry?.getOrCreateChannel(channelType, channelId)?.stateLogic

        // Attachments with no upload are marked Success; the others become Idle and keep their
        // existing upload id, or get "upload_id_" plus a random UUID, stored in extraData under
        // "uploadId".
        val preparedAttachments =
            message.attachments.map { attachment ->
                if (attachment.upload == null) {
                    attachment.copy(uploadState = Attachment.UploadState.Success)
                } else {
                    val uploadId = attachment.getUploadId() ?: "upload_id_${UUID.randomUUID()}"
                    val updatedExtraData =
                        attachment.extraData + mapOf("uploadId" to uploadId)

                    attachment.copy(
                        uploadState = Attachment.UploadState.Idle,
                        extraData = updatedExtraData,
                    )
                }
            }

        // A blank id such as "  " is replaced with the user id, a dash and a random UUID.
        val validExistingId = message.id.takeUnless { it.isBlank() }
        val fallbackId = validExistingId ?: "${user.id}-${UUID.randomUUID()}"

        // The upload check reads the message's own attachments, not the prepared copies.
        val shouldBeEphemeral = EphemeralMessagePattern.pattern.matcher(message.text).find() ||
            (message.attachments.isNotEmpty() && message.hasUploadingAttachments())

        val messageType =
            if (shouldBeEphemeral) {
                "ephemeral"
            } else {
                "regular"
            }

        // Falls back from createdAt to createdLocallyAt, and then to the current time.
        val createdAtTimestamp = message.createdAt ?: message.createdLocallyAt ?: Date()

        // The first match wins, so any Idle attachment gives AWAITING_ATTACHMENTS even while
        // connected.
        val syncStatus =
            when {
                preparedAttachments.any { it.uploadState is Attachment.UploadState.Idle } -> SyncStatus.AWAITING_ATTACHMENTS
                (clientState as ClientStateImpl).networkState.isConnected() -> SyncStatus.IN_PROGRESS
                else -> SyncStatus.SYNC_NEEDED
            }

        var preparedMessage =
            message.copy(
                id = fallbackId,
                createdAt = createdAtTimestamp,
                user = user,
                type = messageType,
                attachments = preparedAttachments.toMutableList(),
                syncStatus = syncStatus,
            )

        // populateMentions with "type:id" runs only when cid is blank; otherwise the message is
        // kept unchanged.
        preparedMessage =
            preparedMessage
                .takeIf { it.cid.isBlank() }
                ?.populateMentions("$channelType:$channelId")
                ?: preparedMessage

        val channel = channelState?.mutableState?.toChannel()
        if (channel != null && preparedMessage.text.contains('@')) {
            val lowercaseMessageText = preparedMessage.text.lowercase()
            val originalMentionedUserIds = preparedMessage.mentionedUsersIds.toSet()
            // Matching is a case-insensitive substring test, so a member named "Ann" also matches
            // text containing "@ANNA".
            val manualMentionedUserIds =
                channel.members
                    .mapNotNull { channelMember ->
                        channelMember.user.name
                            .lowercase()
                            .takeIf { lowercaseMessageText.contains("@$it") }
                            ?.let { channelMember.user.id }
                    }
            // Taking the set union drops duplicate ids, and the original ids come first.
            val allMentionedUserIds = (originalMentionedUserIds + manualMentionedUserIds).toList()
            preparedMessage = preparedMessage.copy(mentionedUsersIds = allMentionedUserIds)
        }

        // The channel's pending reply is cleared only for a reply message whose channel state is
        // known.
        if (preparedMessage.replyMessageId != null && channelState != null) {
            channelState.mutableState.replyMessage?.update(null)
        }

        return preparedMessage
    }
}
