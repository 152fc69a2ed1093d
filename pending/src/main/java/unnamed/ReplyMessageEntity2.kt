/*
 * Holds one reply message's fields in an immutable data class with a hand-written toString.
 * Equality, hashCode and copy are generated from all twenty-eight constructor properties, while
 * toString prints them under a different class name.
 */
package unnamed

import io.getstream.chat.android.models.MessageSyncType
import io.getstream.chat.android.models.SyncStatus
import java.util.Date

/**
 * Only syncType, parentId, command, channelInfo, pinnedByUserId and the seven Date fields are
 * nullable. The lists and extraData are non-null but may be empty, and equality compares
 * extraData's Any values with their own equals.
 */
internal data class ReplyMessageEntity2(
    val id: String,
    val cid: String,
    val userId: String,
    val text: String,
    val html: String,
    val type: String,
    val syncStatus: SyncStatus,
    val syncType: MessageSyncType?,
    val replyCount: Int,
    val createdAt: Date?,
    val createdLocallyAt: Date?,
    val updatedAt: Date?,
    val updatedLocallyAt: Date?,
    val deletedAt: Date?,
    val remoteMentionedUserIds: List<String>,
    val mentionedUsersId: List<String>,
    val parentId: String?,
    val command: String?,
    val shadowed: Boolean,
    val showInChannel: Boolean,
    val channelInfo: ChannelInfo2?,
    val silent: Boolean,
    val extraData: Map<String, Any>,
    val pinned: Boolean,
    val pinnedAt: Date?,
    val pinExpires: Date?,
    val pinnedByUserId: String?,
    val threadParticipantsIds: List<String>,
) {
    /**
     * This override replaces the generated toString, so a new constructor property is not printed
     * until it is added here. The output starts with ReplyMessageInnerEntity rather than the
     * class's own name, which matters when searching logs.
     */
    override fun toString(): String =
        "ReplyMessageInnerEntity(id=$id, cid=$cid, userId=$userId, text=$text, html=$html, type=$type, " +
            "syncStatus=$syncStatus, syncType=$syncType, replyCount=$replyCount, createdAt=$createdAt, " +
            "createdLocallyAt=$createdLocallyAt, updatedAt=$updatedAt, updatedLocallyAt=$updatedLocallyAt, " +
            "deletedAt=$deletedAt, remoteMentionedUserIds=$remoteMentionedUserIds, " +
            "mentionedUsersId=$mentionedUsersId, parentId=$parentId, command=$command, shadowed=$shadowed, " +
            "showInChannel=$showInChannel, channelInfo=$channelInfo, silent=$silent, extraData=$extraData, " +
            "pinned=$pinned, pinnedAt=$pinnedAt, pinExpires=$pinExpires, pinnedByUserId=$pinnedByUserId, " +
            "threadParticipantsIds=$threadParticipantsIds)"
}
