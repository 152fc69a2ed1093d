/*
 * Declares the suspending operations a chat store must offer: create or update a message, upsert a
 * reaction, clear, fetch a page by index and set sync status.
 */
package unnamed

import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus

import java.util.Date

interface ChatDataSource {

    suspend fun createMessage(messageId: String, text: String, createdAt: Date)

    suspend fun updateMessage(messageId: String, text: String, remoteId: String)

    suspend fun upsertReaction(reaction: Reaction)

    suspend fun clear()

    suspend fun fetchPage(pageIndex: Int)

    suspend fun updateSyncStatus(syncStatus: SyncStatus)
}
