/*
 * Draws one row of a message list by checking the row's runtime type and passing it to the
 * matching composable slot. Callers can replace any slot; the defaults draw date separators,
 * thread separators, system messages and regular messages, while typing and error rows draw
 * nothing unless the caller supplies content. The default message slot closes over the container's
 * enabled flag and click callbacks and hands them to MessageItemContents.messageItem.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.MVTheme
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
internal fun DefaultMessageDateSeparatorContent(dateSeparator: DateSeparatorItemState) {
    // DateSeparatorContent is composed inside MVTheme, so it is drawn under that theme rather than
    // whatever theme surrounds the container.
    MVTheme {
        DateSeparatorContent(data = dateSeparator)
    }
}

@Composable
internal fun DefaultMessageItem(
    isEnabled: Boolean,
    messageItem: MessageItem,
    onLongItemClick: (MessageItem) -> Unit,
    onItemClick: (MessageItem) -> Unit,
    onThreadClick: (MessageItem) -> Unit,
    onGiphyActionClick: (MessageItem) -> Unit,
    onQuotedMessageClick: (MessageItem) -> Unit,
    onUserMentionedClick: (MessageItem) -> Unit,
    onUserAvatarClicked: (MessageItem) -> Unit,
    onImagePreviewResult: (MessageItem) -> Unit,
) {
    // onUserAvatarClicked is passed on under the name onAvatarClick; every other callback keeps
    // its own name.
    MessageItemContents.messageItem(
        isEnabled = isEnabled,
        messageItem = messageItem,
        onLongItemClick = onLongItemClick,
        onAvatarClick = onUserAvatarClicked,
        onItemClick = onItemClick,
        onThreadClick = onThreadClick,
        onGiphyActionClick = onGiphyActionClick,
        onQuotedMessageClick = onQuotedMessageClick,
        onUserMentionedClick = onUserMentionedClick,
        onImagePreviewResult = onImagePreviewResult,

        )
}

@Composable
internal fun DefaultMessageThreadSeparatorContent(
    threadSeparator: ThreadDateSeparatorItemState
) {
    // Brush.verticalGradient runs top to bottom, so the start colour sits above the end colour.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            AppTheme.colors.threadSeparatorGradientStart,
            AppTheme.colors.threadSeparatorGradientEnd,
        ),
    )

    val replyCount = threadSeparator.replyCount

    // Padding comes before background in the chain, so the vertical padding stays outside the
    // gradient and the band covers only the inner area around the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.threadSeparatorVerticalPadding)
            .background(gradient),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.threadSeparatorTextPadding),
            text = LocalContext.current.resources.getQuantityString(
                R.plurals.stream_ui_message_list_thread_separator,
                replyCount,
                replyCount,
            ),
            style = AppTheme.typography.bodyBold,
            color = AppTheme.colors.threadSeparatorText,
        )
    }
}

@Composable
internal fun DefaultSystemMessageContent(systemMessageState: SystemMessageItemState) {
    // The text spans the full width and is centred, so short system messages sit in the middle of
    // the row.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        text = systemMessageState.message.text,
        color = ChatTheme.colors.b,
        textAlign = TextAlign.Center,
        style = ChatTheme.typography.i,
    )
}

/**
 * Default slot lambdas capture the callbacks passed here, so a custom messageContent replaces the
 * whole default wiring and must call the callbacks itself if it still needs them.
 */
@Composable
public fun MVMessageContainer(
    isEnabled: Boolean,
    messageListItem: MessageListItem,
    onUserAvatarClicked: (MessageItem) -> Unit,
    onLongItemClick: (MessageItem) -> Unit,
    onItemClick: (MessageItem) -> Unit,
    onThreadClick: (MessageItem) -> Unit,
    onGiphyActionClick: (MessageItem) -> Unit,
    onQuotedMessageClick: (MessageItem) -> Unit,
    onUserMentionedClick: (MessageItem) -> Unit,
    onImagePreviewResult: (MessageItem) -> Unit,
    dateSeparatorContent: @Composable (DateSeparatorItemState) -> Unit = { DefaultMessageDateSeparatorContent(it) },
    threadSeparatorContent: @Composable (ThreadDateSeparatorItemState) -> Unit = { DefaultMessageThreadSeparatorContent(it) },
    systemMessageContent: @Composable (SystemMessageItemState) -> Unit = { DefaultSystemMessageContent(it) },
    messageContent: @Composable (MessageItem) -> Unit = { DefaultMessageItem(isEnabled, it, onLongItemClick, onItemClick, onThreadClick, onGiphyActionClick, onQuotedMessageClick, onUserMentionedClick, onUserAvatarClicked, onImagePreviewResult) },
    typingContent: @Composable (TypingItemState) -> Unit = { },
    errorContent: @Composable (ErrorMessageItem) -> Unit = { },
) {
    // Each branch passes the smart-cast item to its slot; an item whose type matches none of these
    // branches draws nothing.
    when (messageListItem) {
        is DateSeparatorItemState -> dateSeparatorContent(messageListItem)
        is ThreadDateSeparatorItemState -> threadSeparatorContent(messageListItem)
        is SystemMessageItemState -> systemMessageContent(messageListItem)
        is MessageItem -> messageContent(messageListItem)
        is TypingItemState -> typingContent(messageListItem)
        is ErrorMessageItem -> errorContent(messageListItem)
    }
}
