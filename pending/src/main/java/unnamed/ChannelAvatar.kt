/*
 * Chooses one avatar for a chat channel. A channel image always wins, even in a direct chat.
 * Without one, a one-member channel shows that member, and a two-member channel that contains the
 * given user shows the other member. Every other case gets a group avatar. The branches are
 * checked in order and exactly one of them renders, each receiving the same modifier, shape and
 * click handler.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@Composable
internal fun MVChannelAvatar(
    channel: Channel,
    user: User?,
    modifier: Modifier = Modifier,
    shape: Shape = ChatTheme.shapes.avatar,
    style: TextStyle = AppTypography.headlineStyle(MaterialTheme.typography),
    groupTextStyle: TextStyle = ChatTheme.typography.captionBold,
    showOnlineIndicator: Boolean = true,
    onlineIndicatorAlignment: Alignment = Alignment.TopEnd,
    onlineIndicator: @Composable BoxScope.() -> Unit = {
        defaultOnlineIndicator(alignment = onlineIndicatorAlignment)
    },
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Only the member count and the member ids decide the branch. With zero members and no image,
    // the code falls through to the group avatar with an empty list.
    val members = channel.members
    val memberCount = members.size

    if (channel.image.isNotEmpty()) {
        MVAvatar(
            imageUrl = channel.image,
            initials = initials(channel.name),
            modifier = modifier,
            shape = shape,
            textStyle = style,
            contentDescription = contentDescription,
            onClick = onClick,
        )
    } else if (memberCount == 1) {
        // first() cannot throw here, because this branch requires exactly one member.
        val firstUser = members.first().user
        userAvatar(
            user = firstUser,
            modifier = modifier,
            shape = shape,
            userName = firstUser.name,
            showOnlineIndicator = showOnlineIndicator,
            onlineIndicatorAlignment = onlineIndicatorAlignment,
            onlineIndicator = onlineIndicator,
            onClick = onClick,
        )
    } else if (memberCount == 2 && members.any { it.user.id == user?.id }) {
        // Shows the other participant. The check above only proves that one member has the given
        // user's id, so first() throws if both members carry that id.
        val secondUser = members.first { it.user.id != user?.id }.user
        userAvatar(
            user = secondUser,
            modifier = modifier,
            shape = shape,
            userName = secondUser.name,
            showOnlineIndicator = showOnlineIndicator,
            onlineIndicatorAlignment = onlineIndicatorAlignment,
            onlineIndicator = onlineIndicator,
            onClick = onClick,
        )
    } else {
        // The given user is filtered out of the group. For example, members A, B and the given
        // user C pass [A, B].
        GroupAvatar(
            users = members.filter { it.user.id != user?.id }.map { it.user },
            modifier = modifier,
            shape = shape,
            textStyle = groupTextStyle,
            onClick = onClick,
        )
    }
}
