/*
 * Holds one chat channel's stored state as an immutable record: identity, metadata, member,
 * watcher and read maps, timestamps, sync status and the current user's membership.
 */
package unnamed

import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import java.util.Date

internal data class ChannelEntity(
    val type: String,
    val channelId: String,
    val name: String,
    val image: String,
    val cooldown: Int,
    val createdByUserId: String,
    val frozen: Boolean,
    val hidden: Boolean?,
    val hideMessagesBefore: Date?,
    val members: Map<*, *>,
    val memberCount: Int,
    val watcherIds: List<*>,
    val watcherCount: Int,
    val reads: Map<*, *>,
    val lastMessageAt: Date?,
    val lastMessageId: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val deletedAt: Date?,
    val extraData: Map<*, *>,
    val syncStatus: SyncStatus,
    val team: String,
    val ownCapabilities: Set<*>,
    val membership: MemberEntity?,
) {
    /**
     * Formed as type, a colon, then channelId, so "messaging" and "general" give
     * "messaging:general". It is declared in the body, so equals, hashCode and copy ignore it, and
     * copy recomputes it.
     */
    var cid: String = "$type:$channelId"
        internal set
}
