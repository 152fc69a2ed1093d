/*
 * Renders the text preview of a quoted message as markdown, limited to three unwrapped lines
 * ending in an ellipsis. The style prefers emoji typography, then the other-user theme when
 * quotedMessage is from someone else, otherwise the own theme. The text falls back from the
 * message text to the first attachment's name, its text or a localized label chosen by attachment
 * kind.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

@Composable
internal fun QuotedMessageText(
    message: Message,
    currentUser: User?,
    quotedMessage: Message?,
) {

    val attachment = message.attachments.firstOrNull()

    // Emoji checks come first, so an emoji-only message uses emoji typography whoever sent the
    // quoted message.
    val textStyle = when {
        message.isOnlyEmojiMessage() -> LocalTypography.current.singleEmoji
        message.isEmojiOnlyMessage() -> LocalTypography.current.emojiOnly

        quotedMessage != null && !quotedMessage.isFromUser(currentUser) ->
            LocalOtherMessageTheme.current.textStyle
        else -> LocalOwnMessageTheme.current.textStyle
    }

    // Only the first attachment is considered. Example: with blank text and a first attachment
    // that has no name or text and is a poll, the poll string is shown; if no case matches, the
    // blank message text is used.
    val quotedMessageText = when {
        message.text.isNotBlank() -> message.text
        attachment != null -> {
            val attachmentText = when {
                attachment.name != null -> attachment.name
                attachment.text != null -> attachment.text
                attachment.isGallery() -> stringResource(id = R.string.stream_compose_gallery)
                attachment.isPoll() -> stringResource(id = R.string.stream_compose_poll)
                attachment.isMediaAttachment() -> stringResource(id = R.string.stream_compose_attachment)
                else -> message.text
            }
            attachmentText
        }
        else -> message.text
    }
        ?: error("quotedMessageText is null. Cannot display invalid message title.")

    // Computed apart from textStyle and passed to parseAsMarkdown, so emoji-styled text still gets
    // the color chosen by who sent the quoted message.
    val color = when {
        quotedMessage != null && !quotedMessage.isFromUser(currentUser) ->
            LocalOtherMessageTheme.current.textStyle.color
        else -> LocalOwnMessageTheme.current.textStyle.color
    }

    val quotedMessageMarkdownText = quotedMessageText.parseAsMarkdown(
        color = color,
    )

    val dimens = LocalDimens.current
    Text(
        modifier = Modifier
            .padding(
                horizontal = dimens.quotedMessageTextHorizontalPadding,
                vertical = dimens.quotedMessageTextVerticalPadding,
            )
            .clipToBounds(),
        text = quotedMessageMarkdownText,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 3,
        style = textStyle,
    )
}
