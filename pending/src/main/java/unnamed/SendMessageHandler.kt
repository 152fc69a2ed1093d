/*
 * Records the outcome of sending a chat message in local storage. handleSyncResult is the entry
 * point: it skips messages already stored as COMPLETED, and otherwise routes a Success to
 * markMessageCompleted and a Failure to handleSendMessageFail. Both of those build an updated copy
 * of the message. They write it through userRepository's messageWriter and then through
 * messageRepository.saveMessage.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import java.util.Date

public class SendMessageHandler(
    private val userRepository: ChatRepository2,
    private val messageRepository: ChatRepository2,
) {

    public suspend fun markMessageCompleted(channelCId: String, message: Message) {
        // The copy takes the given channel id, is marked COMPLETED and has its moderation details
        // cleared.
        val completedMessage = MessageExtensions.withCid(message, channelCId).copy(
            syncStatus = SyncStatus.COMPLETED,
            moderationDetails = null,
        )

        userRepository.messageWriter.insertMessages(CollectionUtils2.arrayListOf(completedMessage))
        messageRepository.saveMessage(completedMessage, toBeUpserted = false)
    }

    public suspend fun handleSendMessageFail(
        newMessage: Message,
        error: ChatError,
    ) {
        val isPermanentError = ChatErrorUtils.isRetryableError(error)
        val isMessageModerationFailed = (error as? ApiError)?.serverErrorCode == ChatErrorCode.MESSAGE_MODERATION_FAILED.code

        if (ChatLoggers.validator.isLoggable(LogPriority.WARN, "Chat:SendMessageHandlerDB")) {
            ChatLoggers.logger.log(
                LogPriority.WARN,
                "Chat:SendMessageHandlerDB",
                "[handleSendMessageFail] isPermanentError: $isPermanentError, isMessageModerationFailed: $isMessageModerationFailed",
                null,
            )
        }

        // A true isPermanentError gives FAILED_PERMANENTLY and false gives SYNC_NEEDED.
        // messageTextUpdatedAt is set to the current time, and moderation details are derived from
        // the error.
        val failedMessage = newMessage.copy(
            syncStatus = if (isPermanentError) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED,
            messageTextUpdatedAt = Date(),
            moderationDetails = ErrorMapper.toModerationDetails(error),
        )

        userRepository.messageWriter.insertMessages(CollectionUtils2.arrayListOf(failedMessage))
        messageRepository.saveMessage(failedMessage, toBeUpserted = false)
    }

    public suspend fun handleSyncResult(
        syncResult: SyncResult,
        channelType: String,
        channelId: String,
        message: Message,
    ) {
        // For example, type messaging and id general give messaging:general.
        val cId = "$channelType:$channelId"
        val currentMessage = messageRepository.messageReader.selectMessage(message.id)
        // A stored copy already marked COMPLETED ends the call here, so this method never
        // overwrites it with a later result.
        if (currentMessage?.syncStatus == SyncStatus.COMPLETED) {
            return
        }

        when (syncResult) {
            is Success -> markMessageCompleted(cId, syncResult.value as Message)
            is Failure -> handleSendMessageFail(message, syncResult.value)
        }
    }
}
