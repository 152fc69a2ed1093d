/*
 * Renders one horizontal row for a message that only its owner can see. The row holds a small
 * icon, a "visible only to you" label styled with the theme's footnote typography and text color,
 * and a timestamp for the message.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import java.util.Date

/**
 * Displays information about the visibility of a message.
 *
 * @param message The message to display visibility for.
 */
@Composable
internal fun OwnedMessageVisibilityContent(message: Message) {
    // Centers the icon, label and timestamp vertically, since they differ in height.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is 12dp with a 4dp gap after it, and its null content description keeps
        // accessibility services from announcing it.
        Icon(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(12.dp),
            painter = painterResource(id = R.drawable.stream_compose_message_extra),
            contentDescription = null,
        )
        Text(
            text = stringResource(id = R.string.stream_compose_visible_only_to_you),
            style = ChatTheme.typography.footnote,
            color = ChatTheme.colors.textColor,
        )
        // Uses the edit time if there is one, then the creation time, then the current time. A
        // message that was never edited therefore shows createdAt, and a timestamp always appears.
        Timestamp(
            time = message.updatedAt ?: message.createdAt ?: Date(),
            modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 4.dp),
        )
    }
}
