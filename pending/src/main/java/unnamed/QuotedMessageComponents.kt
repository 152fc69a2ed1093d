/*
 * Draws a quoted message as a clickable, bottom-aligned row of leading, center and trailing slots.
 * The sender's avatar sits at the left for other users' messages and at the right for the current
 * user's. Both side slots choose with GradientModifierHelper.isMine, so one slot shows the avatar
 * and the other stays empty. A tap passes the message to onQuotedMessageClick, and a long press
 * wraps it in a MessageActionRequest for onLongItemClick.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun QuotedMessage(
    message: Message,
    currentUser: User?,
    onLongItemClick: MessageActionHandler3,
    onQuotedMessageClick: (Message) -> Unit,
    modifier: Modifier,
    replyMessage: Message?,
) {
    val leadingContent: @Composable (Message) -> Unit = {
        DefaultQuotedMessageLeadingContent(message = it, currentUser = currentUser)
    }
    // It is declared as a RowScope extension so the center slot can use Row weights, and it is the
    // only slot that receives replyMessage.
    val centerContent: @Composable RowScope.(Message) -> Unit = {
        DefaultQuotedMessageCenterContent(message = it, currentUser = currentUser, replyMessage = replyMessage)
    }
    val trailingContent: @Composable (Message) -> Unit = {
        DefaultQuotedMessageTrailingContent(message = it, currentUser = currentUser)
    }

    // Setting indication = null removes the visual press feedback while clicks are still handled.
    Row(
        verticalAlignment = Alignment.Bottom,
        modifier = modifier
            .combinedClickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onQuotedMessageClick(message) },
                onLongClick = { onLongItemClick(MessageActionRequest(message = message)) }
            )
    ) {
        leadingContent(message)
        // The Row's own scope is passed as the receiver of the center lambda.
        centerContent(this, message)
        trailingContent(message)
    }
}

@Composable
public fun DefaultQuotedMessageLeadingContent(message: Message, currentUser: User?) {
    if (!GradientModifierHelper.isMine(message, currentUser)) {
        Avatar(
            message.user.image,
            message.user.initials,
            Modifier
                .padding(start = 2.dp)
                .size(24.dp),
            textStyle = ChatTheme.typography.captionBold,
        )

        // The spacer comes after the avatar here and before it in the trailing slot, keeping 8.dp
        // toward the center.
        Spacer(modifier = Modifier.size(8.dp))
    }
}

@Composable
public fun DefaultQuotedMessageTrailingContent(message: Message, currentUser: User?) {
    if (GradientModifierHelper.isMine(message, currentUser)) {
        Spacer(modifier = Modifier.size(8.dp))

        Avatar(
            message.user.image,
            message.user.initials,
            Modifier
                .padding(start = 2.dp)
                .size(24.dp),
            textStyle = ChatTheme.typography.captionBold,
        )
    }
}

@Composable
public fun RowScope.DefaultQuotedMessageCenterContent(
    message: Message,
    currentUser: User?,
    replyMessage: Message?,
) {
    // weight(1f, fill = false) caps the center at the remaining width without stretching it, so
    // short quotes keep the trailing avatar close.
    QuotedMessageContent(
        message = message,
        currentUser = currentUser,
        modifier = Modifier
            .weight(1f, fill = false),
        replyMessage = replyMessage,
        ownsMessage = GradientModifierHelper.isMine(message, currentUser)
    )
}
