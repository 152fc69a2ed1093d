/*
 * Picks how a chat message body is drawn. MessageContent checks the message type in a fixed order
 * and hands it to one of three internal composables. A message that passes the Giphy check gets
 * the Giphy content with only its action callback. One that passes the deleted check gets a
 * padded, themed placeholder text. Every other message draws its attachments and then, if it has
 * text, its text content. All callbacks are passed through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

@Composable
internal fun DefaultMessageContent(
    message: Message,
    user: User,
    onLongItemClick: (Message) -> Unit,
    onReplyClick: (Message) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Attachments come first in this top-start column, so they sit above the text. They are
        // drawn even when the text is empty.
        MessageAttachments.renderAttachments(message, onLongItemClick, onReplyClick)

        // A message whose text is "" shows only its attachments, with no text block below them.
        if (message.text.isNotEmpty()) {
            MessageTextContent(message, user, onLongItemClick, onQuotedMessageClick)
        }
    }
}

@Composable
internal fun DefaultMessageDeletedContent(
    modifier: Modifier,
) {
    Text(
        modifier = modifier.padding(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 8.dp
        ),
        text = stringResource(R.string.stream_compose_message_deleted),
        color = ChatThemeLocals.colors.current.textColor,
        style = ChatThemeLocals.typography.current.footnoteItalic,
    )
}

@Composable
internal fun DefaultMessageGiphyContent(
    message: Message,
    onGiphyActionClick: (Message) -> Unit,
) {
    GiphyMessageContent(message, onGiphyActionClick)
}

@Composable
fun MessageContent(
    message: Message,
    user: User,
    onLongItemClick: (Message) -> Unit,
    onGiphyActionClick: (Message) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    onReplyClick: (Message) -> Unit,
) {
    // The order of checks matters. Because the Giphy check runs first, a message that passes both
    // checks is shown as Giphy content, not as deleted.
    if (MessageTypeChecks.isGiphyMessage(message)) {
        DefaultMessageGiphyContent(
            message = message,
            onGiphyActionClick = onGiphyActionClick
        )
    } else if (MessageTypeChecks.isDeletedMessage(message)) {
        // Passing a bare Modifier means the placeholder gets only its own padding: 12dp on each
        // side and 8dp above and below.
        DefaultMessageDeletedContent(Modifier)
    } else {
        DefaultMessageContent(
            message = message,
            user = user,
            onLongItemClick = onLongItemClick,
            onReplyClick = onReplyClick,
            onQuotedMessageClick = onQuotedMessageClick
        )
    }
}
