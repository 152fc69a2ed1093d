/*
 * Declares suspending cache operations for chat channels, users, messages and reactions, mostly
 * keyed by a channel cid or a message id. Every operation returns Any?, so callers cast the result
 * to the type they expect.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import java.util.Date

interface ChatCacheDao {

    suspend fun upsertChannel(channel: Channel): Any?

    suspend fun insertChannels(channels: List<*>): Any?

    suspend fun insertUsers(users: Collection<*>): Any?

    suspend fun insertMessage(cid: String, message: Message): Any?

    suspend fun deleteChannel(cid: String): Any?

    suspend fun updateLastMessageAt(cid: String, date: Date): Any?

    suspend fun getChannel(cid: String): Any?

    suspend fun getMessages(cid: String): Any?

    suspend fun findByCid(cid: String): Any?

    suspend fun updateReactions(messageId: String, reactions: List<*>): Any?

    suspend fun clear(): Any?

    suspend fun selectAll(): Any?
}
