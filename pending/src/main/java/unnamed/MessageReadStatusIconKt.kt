/*
 * Draws the indicator beside a message. MessageReadStatusIcon counts how many of the dates from
 * channel.getLastReadDates(currentUser) fall at or after the message's creation date, then hands
 * that count to ReadStatusIconContent. ReadStatusIconContent shows a read icon, optionally
 * preceded by the count, or otherwise chooses an icon from the message's syncStatus.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User

/**
 * Renders the status icon of the message.
 * @param channel The channel of the message.
 * @param message The message data.
 * @param currentUser Current user of the message.
 * @param modifier Modifier for styling.
 */
@Composable
public fun MessageReadStatusIcon(
    channel: Channel,
    message: Message,
    currentUser: User?,
    modifier: Modifier,
) {
    // The comparison uses >=, so a read time equal to the creation time counts as read. For
    // example, read times 5, 3 and 7 against a message created at 5 give readBy = 2.
    val readBy = channel.getLastReadDates(currentUser).count {
        it >= message.createdDate()
    }

    ReadStatusIconContent(
        message = message,
        isReadByAny = readBy != 0,
        modifier = modifier,
        readCount = readBy,
    )
}

@Composable
public fun ReadStatusIconContent(
    message: Message,
    isReadByAny: Boolean,
    modifier: Modifier,
    readCount: Int,
) {
    // The branches are tried in order, so a message read by anyone shows the read icon whatever
    // its syncStatus. An unread message whose status is not one of the three listed renders
    // nothing.
    when {
        isReadByAny -> {
            // In this branch the modifier goes on the Row, so padding or size applies to the count
            // and the icon together. The other branches apply it to the Icon alone.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier,
            ) {
                // A single reader gets only the icon. For example, readCount 3 with
                // readCountEnabled shows "3" followed by the icon.
                if (readCount > 1 && ChatTheme.readCountEnabled) {
                    Text(
                        text = readCount.toString(),
                        modifier = Modifier.padding(horizontal = 2.dp),
                        color = ChatTheme.colors.b,
                        style = ChatTheme.typography.g,
                    )
                }
                Icon(
                    painter = painterResource(id = 2131232504),
                    contentDescription = null,
                    tint = ChatTheme.colors.k,
                )
            }
        }

        // Both pending states share the same icon and tint.
        message.syncStatus == SyncStatus.SYNC_NEEDED ||
            message.syncStatus == SyncStatus.AWAITING_ATTACHMENTS -> {
            Icon(
                painter = painterResource(id = 2131232429),
                contentDescription = null,
                modifier = modifier,
                tint = ChatTheme.colors.b,
            )
        }

        message.syncStatus == SyncStatus.COMPLETED -> {
            Icon(
                painter = painterResource(id = 2131232505),
                contentDescription = null,
                modifier = modifier,
                tint = ChatTheme.colors.b,
            )
        }
    }
}
