package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Default center slot of QuotedMessage: the quoted message content with 4dp of space above it.
 */
@Composable
public fun DefaultQuotedMessageCenterContent(
    message: Message,
    currentUser: User?,
    replyMessage: Message?,
    ownsMessage: Boolean,
) {
    QuotedMessageContent(
        message = message,
        currentUser = currentUser,
        modifier = Modifier.padding(top = 4.dp),
        replyMessage = replyMessage,
        ownsMessage = ownsMessage,
    )
}

/**
 * A clickable row that shows a quoted message.
 *
 * @param message The [Message] to show.
 * @param currentUser Represents the current user.
 * @param onLongItemClick Handler for long taps on the message.
 * @param onQuotedMessageClick Handler when the quoted message is clicked.
 * @param modifier Modifier for styling.
 * @param ownsMessage If the current user is the owner.
 * @param replyMessage The message that quotes [message], if any.
 * @param leadingContent The content being shown before the center content.
 * @param centerContent The content being shown in the center.
 * @param trailingContent The content being shown after the center content.
 */
@Composable
public fun QuotedMessage(
    message: Message,
    currentUser: User?,
    onLongItemClick: (Message) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    modifier: Modifier,
    ownsMessage: Boolean,
    replyMessage: Message?,
    leadingContent: @Composable (message: Message) -> Unit = {},
    centerContent: @Composable RowScope.(message: Message) -> Unit = {
        DefaultQuotedMessageCenterContent(
            message = it,
            currentUser = currentUser,
            replyMessage = replyMessage,
            ownsMessage = ownsMessage,
        )
    },
    trailingContent: @Composable (message: Message) -> Unit = {},
) {
    val interactionSource = MutableInteractionSource()
    // A tap calls onQuotedMessageClick and a long press calls onLongItemClick, both with the
    // quoted [message]; with indication set to null, nothing is drawn on press.
    Row(
        modifier = modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = { onLongItemClick(message) },
            onClick = { onQuotedMessageClick(message) },
        ),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The slots are drawn left to right in this order, aligned to the bottom of the row and
        // packed at the start.
        leadingContent(message)
        centerContent(message)
        trailingContent(message)
    }
}

/**
 * The content of a quoted message, drawn inside a box with rounded corners.
 *
 * @param message [Message]
 * @param currentUser [User]
 * @param modifier [Modifier]
 * @param replyMessage The message that quotes [message], if any.
 * @param ownsMessage Represents the owner of the message.
 * @param replyingToColor The accent colour, by default picked from the channel and the author of [message].
 * @param centerContent The content being shown in the center.
 * @param footerContent The content being shown in the footer.
 */
@Composable
public fun QuotedMessageContent(
    message: Message,
    currentUser: User?,
    modifier: Modifier,
    replyMessage: Message?,
    ownsMessage: Boolean,
    replyingToColor: Color = colorResource(ChatUserColors.colorResFor(message.cid, message.user.id)),
    centerContent: @Composable ColumnScope.() -> Unit = {
        QuotedMessageAuthor(message = message)
    },
    footerContent: @Composable ColumnScope.() -> Unit = {
        QuotedMessageBody(ownsMessage, message, replyingToColor, currentUser, replyMessage)
    },
) {
    // The box always has 8dp rounded corners and the theme's quoted message background, whatever
    // content is passed in.
    QuotedMessageBox(
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.quotedMessageBackground(),
        modifier = modifier,
    ) {
        // ownsMessage and replyingToColor go to the footer layout as well as to the default
        // footer, so a custom footerContent still gets the same styling inputs.
        QuotedMessageFooterContent(
            ownsMessage = ownsMessage,
            replyingToColor = replyingToColor,
            centerContent = centerContent,
            message = message,
            footerContent = footerContent,
        )
    }
}
