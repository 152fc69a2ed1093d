package unnamed

import io.getstream.chat.android.client.errors.cause.MessageModerationDeletedException
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessageSyncType
import io.getstream.chat.android.models.SyncStatus
import java.util.Date

public class FailedMessageHandler(
    private val clientState: ClientState,
    private val currentUserId: String?,
    private val messageRepository: RepositoryFacade,
    private val userRepository: RepositoryFacade,
) {

    /**
     * Handles failed moderation by removing the message if it failed moderation.
     *
     * @param messageId The ID of the message to check moderation for.
     * @return A success result, or a failure if the message was not found or was deleted due to failed moderation.
     */
    public suspend fun handleFailedModeration(messageId: String): ChatResult {
        // A missing message is reported as a failure rather than treated as nothing to do.
        val message = messageRepository.messages.selectMessage(messageId)
        if (message == null) {
            return Failure(
                GenericError("No message found with id: $messageId")
            )
        }

        // All three must hold. Only the current user's own message that failed permanently, for
        // moderation reasons, is removed.
        return if (message.user.id == currentUserId &&
            message.syncStatus == SyncStatus.FAILED_PERMANENTLY &&
            message.syncDescription?.type == MessageSyncType.FAILED_MODERATION
        ) {
            // The local copy is deleted, yet the caller still receives a failure carrying
            // MessageModerationDeletedException.
            messageRepository.messages.deleteChannelMessage(message)
            Failure(
                ThrowableError(
                    "Message with failed moderation has been deleted locally: $messageId",
                    MessageModerationDeletedException(
                        "Message with failed moderation has been deleted locally: $messageId"
                    )
                )
            )
        } else {
            // Any other state, including another user's message, counts as success and leaves the
            // message untouched.
            SuccessResult2(Unit)
        }
    }

    /**
     * Updates the sync status of a message based on the current connection state.
     */
    public suspend fun updateSyncStatus(messageId: String) {
        // An unknown messageId does nothing.
        messageRepository.messages.selectMessage(messageId)?.let { message ->
            val isConnected = (clientState as ClientStateImpl).networkState.isConnected()
            // Offline messages wait as SYNC_NEEDED, online ones become IN_PROGRESS.
            // createdLocallyAt is reset to now on every call.
            val updatedMessage = message.copy(
                syncStatus = if (!isConnected) {
                    SyncStatus.SYNC_NEEDED
                } else {
                    SyncStatus.IN_PROGRESS
                },
                createdLocallyAt = Date(),
            )
            val users = MessageUtils.collectUsers(updatedMessage)
            // The users referenced by the message are stored before the message itself.
            userRepository.users.insertUsers(users)
            messageRepository.insertMessageForChannel(updatedMessage, true)
        }
    }

    /**
     * Applies the result of the message sending operation by updating its status.
     */
    public suspend fun applySyncResult(messageId: String, syncResult: ChatResult) {
        when (syncResult) {
            is SuccessResult2<*> -> {
                // On success the returned message replaces the stored one, and messageId is not
                // used in this branch.
                val completedMessage = (syncResult.value as Message).copy(
                    syncStatus = SyncStatus.COMPLETED,
                )
                messageRepository.insertMessageForChannel(
                    completedMessage,
                    true
                )
            }

            is Failure -> {
                // On failure the stored copy is kept but set back to SYNC_NEEDED with a fresh
                // updatedLocallyAt.
                messageRepository.messages.selectMessage(messageId)?.let { firstAttemptMessage ->
                    val failedMessage = firstAttemptMessage.copy(
                        syncStatus = SyncStatus.SYNC_NEEDED,
                        updatedLocallyAt = Date(),
                    )
                    messageRepository.insertMessageForChannel(
                        failedMessage,
                        true
                    )
                }
            }
        }
    }
}
