/*
 * Draws a chat channel header bar as a Surface that holds a three-slot row: a back button, a
 * title-and-subtitle column, and the channel avatar. MVMessageListHeader gives each slot a default
 * lambda that calls the matching Default* composable, and a caller may replace any slot. The title
 * and subtitle depend on MessageListHeaderState: the default state shows the formatted channel
 * name plus member names or a direct-message line, while a thread reply shows a thread title and a
 * subtitle naming the channel. Tapping the centre column or the avatar calls back with the
 * channel.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.extensions.capitalizeIt
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User

@Composable
internal fun DefaultMessageListHeaderCenterContent(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier,
    typingUsers: List<User>,
    messageListHeaderState: MessageListHeaderState,
    onHeaderTitleClick: (Channel) -> Unit,
    connectionState: ConnectionState,
) {
    // Default shows the formatted channel name; ThreadReply shows a fixed string resource instead.
    val title = when (messageListHeaderState) {
        MessageListHeaderState.Default ->
            ChatTheme.channelNameFormatter.formatChannelName(channel, currentUser)

        is MessageListHeaderState.ThreadReply ->
            stringResource(id = R.string.stream_compose_thread_title)
    }

    val subtitle = when (messageListHeaderState) {
        MessageListHeaderState.Default -> {
            // More than two members counts as a group. With members A (current user), B and C, A
            // is filtered out, giving the subtitle "B, C" after capitalizeIt, since joinToString
            // separates with ", " by default.
            if (channel.members.size > 2) {
                // With no current user nobody is filtered out, so every member's name appears.
                val otherMembers = if (currentUser != null) {
                    channel.members.filter { it.user.id != currentUser.id }
                } else {
                    channel.members
                }
                otherMembers.map { it.user }
                    .map { user -> user.name.capitalizeIt() }
                    .joinToString { it }
            } else {
                // Two or fewer members go to buildDMSubTitle, which gets the context, the current
                // user and five fixed integer arguments.
                channel.buildDMSubTitle(
                    LocalContext.current,
                    currentUser,
                    2132020009,
                    2132020008,
                    2132020007,
                    2131886096,
                    2132019944,
                )
            }
        }

        is MessageListHeaderState.ThreadReply ->
            stringResource(
                R.string.stream_compose_thread_subtitle,
                ChatTheme.channelNameFormatter.formatChannelName(
                    channel,
                    currentUser,
                ),
            )
    }

    // IntrinsicSize.Max sizes the column to its tallest child. indication = null means a tap shows
    // no visual feedback. The interaction source is remembered so it stays the same across
    // recompositions.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onHeaderTitleClick, channel) {
                    {
                        // This click lambda is rebuilt only when onHeaderTitleClick or channel
                        // changes, so clickable keeps the same handler between other
                        // recompositions.
                        onHeaderTitleClick(channel)
                    }
                },
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title stays on one line and is cut with an ellipsis when it is wider than the
        // weighted width the row gives it.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.textHighEmphasis,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.headlineBold,
        )

        // The subtitle is drawn directly under the title, and the column centres both vertically
        // and horizontally.
        DefaultMessageListHeaderSubtitle(
            subtitle = subtitle,
            typingUsers = typingUsers,
        )
    }
}

@Composable
internal fun DefaultMessageListHeaderLeadingContent(onBackPressed: () -> Unit) {
    // The modifier is derived from the current layout direction, so the arrow is drawn according
    // to the locale's reading direction.
    BackButton(
        painter = painterResource(id = R.drawable.ic_back_arrow),
        onClick = onBackPressed,
        modifier =
            Modifier.scaleForLayoutDirection(LocalLayoutDirection.current),
    )
}

@Composable
internal fun DefaultMessageListHeaderSubtitle(subtitle: String, typingUsers: List<User>) {
    // Single-line, low-emphasis caption text with 20dp of horizontal padding, ellipsized when too
    // long.
    Text(
        text = subtitle,
        modifier = Modifier.padding(
            horizontal = 20.dp
        ),
        color = MaterialTheme.colorScheme.textLowEmphasis,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.captionBold,
    )
}

@Composable
internal fun DefaultMessageListHeaderTrailingContent(
    channel: Channel,
    currentUser: User?,
    onHeaderTitleClick: (Channel) -> Unit,
) {
    // Tapping the avatar calls onHeaderTitleClick with the channel; MVMessageListHeader passes its
    // avatar handler here.
    MVChannelAvatar(
        modifier = Modifier.size(size = 40.dp),
        channel = channel,
        currentUser = currentUser,
        onClick = remember(onHeaderTitleClick, channel) {
            {
                // The lambda is remembered, keyed on the handler and the channel. The avatar is
                // 40dp and uses the channel name as its content description.
                onHeaderTitleClick(channel)
            }
        },
        contentDescription = channel.name,
    )
}

/**
 * The slot defaults can refer to onBackPressed, onHeaderTitleClick and onChannelAvatarClick
 * because Kotlin default expressions may use parameters declared before them. The default trailing
 * slot drops the Channel argument and calls onChannelAvatarClick with no arguments. The default
 * centre slot takes Modifier.weight(1f) from its RowScope, so the title fills the width left
 * between the leading and trailing slots.
 */
@Composable
internal fun MVMessageListHeader(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier,
    typingUsers: List<User>,
    messageListHeaderState: MessageListHeaderState,
    connectionState: ConnectionState,
    backgroundColor: Color = ChatTheme.colors.g,
    shape: Shape = ChatTheme.shapes.j,
    elevation: Dp = ChatTheme.dimens.F,
    onBackPressed: () -> Unit,
    onHeaderTitleClick: (Channel) -> Unit,
    onChannelAvatarClick: () -> Unit,
    leadingContent: @Composable RowScope.() -> Unit = {
        DefaultMessageListHeaderLeadingContent(onBackPressed)
    },
    centerContent: @Composable RowScope.() -> Unit = {
        DefaultMessageListHeaderCenterContent(
            channel,
            currentUser,
            Modifier.weight(1f),
            typingUsers,
            messageListHeaderState,
            onHeaderTitleClick,
            connectionState,
        )
    },
    trailingContent: @Composable RowScope.() -> Unit = {
        DefaultMessageListHeaderTrailingContent(
            channel,
            currentUser,
            { onChannelAvatarClick() },
        )
    },
) {
    // The Surface spans the full width and applies the given shape, background colour and
    // elevation.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = shape,
        color = backgroundColor,
        elevation = elevation,
    ) {
        // Each slot lambda runs with the receiver that FavouriteItemRow gives its slot. That
        // receiver must be a RowScope, since these RowScope lambdas are invoked with it.
        FavouriteItemRow(
            start = {
                leadingContent.invoke(this)
            },
            center = {
                centerContent.invoke(this)
            },
            end = {
                trailingContent.invoke(this)
            },
        )
    }
}
