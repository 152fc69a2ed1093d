/*
 * Holds a group chat's channel and member paging state. By default members are loading and more
 * pages remain. JvmOverloads gives Java callers shorter constructors.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.client.models.Member

public data class GroupChatState @JvmOverloads public constructor(
    val channel: Channel?,
    val membersList: SnapshotStateList<Member> = SnapshotStateList(),
    val memberHasNext: Boolean = true,
    val isMemberLoading: Boolean = true,
)
