/*
 * Renders one chat message body as a column: when the message has a reply target, a padded
 * QuotedMessage comes first, and messageText always follows with the same user and long-press
 * handler.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** Shows the quoted message, if there is one, above the message text. */
@Composable
public fun DefaultMessageTextContent(
    message: Message,
    user: User?,
    onLongItemClick: (Message) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
) {
    val quotedMessage = message.replyTo

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With replyTo null nothing is drawn here and only the text appears.
        quotedMessage?.let { quoted ->
            QuotedMessage(
                quotedMessage = quoted,
                currentUser = user,
                onLongItemClick = { onLongItemClick(message) },
                onQuotedMessageClick = onQuotedMessageClick,
                messageEntity = message,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }

        messageText(
            message = message,
            currentUser = user,
            onLongItemClick = onLongItemClick,
        )
    }
}
