package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Draws the content for a [Channel].
 *
 * @param channel The channel to draw.
 * @param currentUser The current user.
 */
@Composable
public fun ChannelAvatarContent(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier
) {
    // A null currentUser is passed on as is.
    drawChannelAvatar(channel,currentUser,modifier)

}

/**
 * Every argument goes to SimpleDialog in the same order; modifier has no default.
 */
@Composable
fun SimpleDialogContent(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    SimpleDialog(title,message,onConfirm,onDismiss,modifier)
}
