/*
 * Implements ChatRepository without any storage: every save, update, mark and clear call returns
 * Unit and does nothing, and every lookup returns null or an empty list.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import java.util.Date

/**
 * As an object it is a single shared instance, which is possible because it holds no state.
 */
object NoOpChatRepository2 : ChatRepository {
    override suspend fun saveMessage(message: Message) = Unit
    override suspend fun saveMessages(messages: List<Message>, replaceChannelCache: Boolean) = Unit
    override suspend fun getMessageById(messageId: String) = null
    override suspend fun getMessagesForChannel(cid: String, query: ChannelsQuery) = emptyList<Message>()
    override suspend fun getPagedMessages(cid: String, page: Int) = emptyList<Message>()
    override suspend fun updateMessage(message: Message, shouldRefreshMessage: Boolean) = Unit
    override suspend fun selectMessages(messageIds: List<String>, forceCache: Boolean) = emptyList<Message>()
    override suspend fun getMessagesBySyncStatus(syncStatus: SyncStatus) = emptyList<Message>()
    override suspend fun markSyncedAt(messageId: String, syncedAt: Date) = Unit
    override suspend fun clear() = Unit
}
