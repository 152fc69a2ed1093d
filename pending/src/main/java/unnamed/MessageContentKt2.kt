/*
 * Picks and draws the body of a chat message in Compose. ContentForMessage checks the message with
 * isGiphy first, then isDeleted, and runs the matching slot. Each slot defaults to
 * GiphyMessageContent, DeletedMessageContent or MessageContent. MessageContent stacks attachments
 * above the text, while the deleted variant shows the author name over a fixed string resource.
 * Callbacks pass straight through to the helpers that draw each part.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

@Composable
internal fun MessageContent(
    isMine: Boolean,
    message: Message,
    list: List<User>?,
    user: User?,
    onLongItemClick: Function1<Message, Unit>,
    onImagePreviewResult: Function1<Message, Unit>,
    onQuotedMessageClick: Function1<Message, Unit>,
    onUserMentionedClick: Function1<Message, Unit>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Attachments are drawn for every regular message, even with empty text, so a message with
        // only attachments still shows content.
        renderAttachments(message, onLongItemClick, onImagePreviewResult)

        // Empty text is skipped so no padded, blank text block appears below the attachments.
        if (message.text.length > 0) {
            textContent(isMine, message, list, user, onLongItemClick, onQuotedMessageClick, onUserMentionedClick)
        }
    }
}

@Composable
internal fun DeletedMessageContent(message: Message, modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both Text modifiers are built from the same incoming modifier, so a caller's modifier is
        // applied to each line separately rather than to the column.
        val m1 = modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp)
        val string = message.user.name
        Text(
            text = string,
            modifier = m1,
            color = MaterialTheme.colorScheme.authorNameColor(),
            style = MaterialTheme.typography.authorNameTextStyle()
        )


        // Only this second line adds bottom padding (8.dp), closing the block after the last line.
        val m2 = modifier.padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 8.dp)
        Text(

            text = stringResource(2132019953),

            modifier = m2,

            color = ChatTheme.colors.b,
            style = ChatTheme.typography.h
        )
    }
}

@Composable
internal fun GiphyMessageContent(message: Message, onGiphyActionClick: (Message) -> Unit) {
    GiphyContent(message, onGiphyActionClick)
}

@Composable
internal fun ContentForMessage(
    modifier: Modifier = Modifier,
    isMine: Boolean,
    message: Message,
    user: User?,
    list: List<User>?,
    onLongItemClick: Function1<Message, Unit>,
    onGiphyActionClick: Function1<Message, Unit>,
    onQuotedMessageClick: Function1<Message, Unit>,
    onUserMentionedClick: Function1<Message, Unit>,
    onImagePreviewResult: Function1<Message, Unit>,
    giphyContent: @Composable () -> Unit = { GiphyMessageContent(message, onGiphyActionClick) },
    deletedContent: @Composable () -> Unit = { DeletedMessageContent(message, Modifier) },
    regularContent: @Composable () -> Unit = {
        MessageContent(
            isMine,
            message,
            list,
            user,
            onLongItemClick,
            onImagePreviewResult,
            onQuotedMessageClick,
            onUserMentionedClick
        )
    }
) {

    // Order matters: a message for which both checks hold gets the giphy slot, because that check
    // runs first.
    if (isGiphy(message)) {
        giphyContent()
    } else if (isDeleted(message)) {
        deletedContent()
    } else {

        regularContent()
    }
}
