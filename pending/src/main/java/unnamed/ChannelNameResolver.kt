/*
 * Produces a display name for a chat channel. It uses the channel's own name if that name is
 * non-empty. Otherwise it uses up to two sorted display members, plus a count of the others, or
 * the single member's name. If none of these apply, it falls back to a string resource.
 */
package unnamed

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

class ChannelNameResolver(private val context: Context) : ChannelNameFormatterBase {

    override fun resolveChannelName(channel: Channel, currentUser: User?): String {
        val channelName: String? = channel.name.takeIf { it.isNotEmpty() }

        if (channelName != null) {
            return channelName
        }

        var resolvedName: String? = null
        val displayMembers: List<Member> = DimenUtils.displayMembers(channel, currentUser)

        val displayUsers = displayMembers.map(Member::user)

        if (displayUsers.isNotEmpty()) {
            val displayUsersCount = displayUsers.size
            val nameSuffix: String? = displayUsers
                .sortedWith(UserSortComparator(8))
                .take(2)
                .joinToString(transform = UserTransforms.DISPLAY_NAME)

            // With more than two users, the formatted resource gets the two joined names and the
            // count of the rest; for example, five display users give two names and 3.
            resolvedName = if (displayUsersCount > 2) {
                context.getString(
                    2132020041,
                    nameSuffix,
                    displayUsersCount - 2
                )
            } else nameSuffix
        } else if (channel.members.size == 1) {
            resolvedName = channel.members.first().user.name
        }

        return resolvedName ?: context.getString(2132020040)
    }
}
