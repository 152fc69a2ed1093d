/*
 * Carries one chat message's fields as a flat data class with value equality; users, the parent
 * message and the replied-to message are referred to by id strings, not nested objects.
 */
package unnamed

import io.getstream.chat.android.models.MessageSyncType
import io.getstream.chat.android.models.SyncStatus

import java.util.Date

/**
 * Every Date field is nullable, so an unset time is null; syncType and syncContent may also be
 * null, while syncStatus always has a value.
 */
data class MessageInnerEntity(
    val id: String,
    val cid: String,
    val userId: String,
    val text: String,
    val html: String,
    val type: String,
    val syncStatus: SyncStatus,
    val syncType: MessageSyncType?,
    val syncContent: ParsedObject?,
    val replyCount: Int,
    val createdAt: Date?,
    val createdLocallyAt: Date?,
    val updatedAt: Date?,
    val updatedLocallyAt: Date?,
    val deletedAt: Date?,
    val remoteMentionedUserIds: List<String>,
    val mentionedUsersId: List<String>,
    val reactionCounts: Map<String, Int>,
    val reactionScores: Map<String, Int>,
    val parentId: String?,
    val command: String?,
    val shadowed: Boolean,
    val showInChannel: Boolean,
    val channelInfo: ChannelInfo2?,
    val silent: Boolean,
    val extraData: Map<String, Any>,
    val replyToId: String?,
    val pinned: Boolean,
    val pinnedAt: Date?,
    val pinExpires: Date?,
    val pinnedByUserId: String?,
    val threadParticipantsIds: List<String>,
    val skipPushNotification: Boolean,
    val skipEnrichUrl: Boolean
)
