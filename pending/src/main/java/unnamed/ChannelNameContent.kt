/*
 * Renders a channel's name as a Compose element that can be passed around as a function taking a
 * Modifier. The theme's channel name formatter resolves the name from the channel and the optional
 * user, and the result is shown as a single line of text.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

class ChannelNameContent(
    val channel: Channel,
    val user: User?,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The theme's formatter must be a ChannelNameFormatterBase or this cast throws
        // ClassCastException; long names are cut to one line ending in an ellipsis.
        val formatter = ChatTheme.channelNameFormatter as ChannelNameFormatterBase
        val channelName = formatter.resolveChannelName(channel, user)
        Text(
            text = channelName,
            modifier = modifier,
            color = ChatTheme.colors.textHighEmphasis,
            fontSize = 16.sp,
            style = ChatTheme.typography.bodyBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
