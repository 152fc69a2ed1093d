package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Default item container. It forwards every callback to messageContainer along with the
 * swipe-to-reply flag.
 */
@Composable
fun DefaultMessageContainer(
    enableSwipeToReply: Boolean,
    messageListItem: MessageListItem,
    onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    onThreadClick: (Message) -> Unit,
    onLongItemClick: (Message) -> Unit,
    onReactionsClick: ((Message) -> Unit)?,
    onGiphyActionClick: (GiphyAction) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    onLinkClick: ((String) -> Unit)?,
    onUserAvatarClicked: (User) -> Unit,
) {
    // These arguments are positional, so their order follows messageContainer's parameter list
    // rather than this function's. onUserAvatarClicked moves up to third and onImagePreviewResult
    // moves to the end, so keep the order in step with messageContainer.
    messageContainer(
        enableSwipeToReply,
        messageListItem,
        onUserAvatarClicked,
        onLongItemClick,
        onReactionsClick,
        onThreadClick,
        onGiphyActionClick,
        onQuotedMessageClick,
        onLinkClick,
        onImagePreviewResult
    )
}

/**
 * Default empty content for the [MVMessageList] composable.
 *
 * Shows that there are no messages when no items are present in the list of messages.
 *
 * @param modifier Modifier for styling.
 */
@Composable
fun DefaultMessageListEmptyContent(modifier: Modifier) {
    // The background comes after the caller's modifier in the chain, so it fills whatever size and
    // padding that modifier sets. contentAlignment centres the message in the box.
    Box(
        modifier = modifier
            .background(
                color = MVTheme.colors.background
            ),
        contentAlignment = Alignment.Center
    ) {
        // The message is centred both by the box alignment and by TextAlign.Center, so multi-line
        // text stays centred too.
        Text(
            text = stringResource(R.string.stream_ui_message_list_empty_message),
            style = MVTheme.typography.body,
            color = MVTheme.colors.text,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Default loading indicator for [MVMessageList].
 *
 * Shown while the messages are being loaded.
 *
 * @param modifier Modifier for styling.
 */
@Composable
fun DefaultMessageListLoadingIndicator(modifier: Modifier) {
    // The caller's modifier is passed through, so the indicator takes the same bounds the list
    // would have.
    LoadingIndicator(modifier)
}

/**
 * An updated Composable that shows an interactive list of messages, or a custom component
 * if no messages are present.
 *
 * @param viewModel The ViewModel that stores all the information needed for this Composable to work.
 * @param modifier Modifier for styling.
 * @param contentPadding The content padding given to the list of messages.
 * @param messagesState The state of the list of messages.
 * @param onUserAvatarClicked Action invoked when a user avatar is clicked.
 * @param onThreadClick Action invoked when a message with a thread is clicked.
 * @param onLongItemClick Action invoked when a message is long clicked.
 * @param onMessagesStartReached Action invoked when the start of the list is reached.
 * @param onGiphyActionClick Action invoked when an action is clicked in a Giphy item.
 * @param onQuotedMessageClick Action invoked when a quoted mention is clicked.
 * @param onUserMentionedClick Action invoked when a user mention is clicked.
 * @param onLinkClick Action invoked when link is clicked.
 * @param loadingContent Content shown while the messages are loading.
 * @param emptyContent Content shown in case there are no messages.
 * @param itemContent The content of a message item in the list of messages.
 */
@Composable
fun MVMessageList(
    viewModel: ChannelMessagesViewModel,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(
        vertical = 16.dp
    ),
    messagesState: MessageListState,
    onUserAvatarClicked: (User) -> Unit,
    listStyle: MessageListStyle?,
    onReactionsClick: ((Message) -> Unit)?,
    onThreadClick: (Message) -> Unit = { viewModel.openMessageThread(it) },
    onLongItemClick: (Message) -> Unit = { viewModel.selectMessage(it) },
    onMessagesStartReached: () -> Unit = { viewModel.loadOlderMessages() },
    onLastVisibleMessageChanged: (Message) -> Unit = { viewModel.updateLastSeenMessage(it) },
    onScrolledToBottom: () -> Unit = { viewModel.clearNewMessageState() },
    onGiphyActionClick: (GiphyAction) -> Unit = { viewModel.performGiphyAction(it) },
    onQuotedMessageClick: (Message) -> Unit = { viewModel.scrollToMessage(it) },
    onUserMentionedClick: (User) -> Unit,
    onLinkClick: ((String) -> Unit)?,
    onScrollToBottom: (() -> Unit) -> Unit = { viewModel.scrollToBottom(it) },
    loadingContent: @Composable () -> Unit = { DefaultMessageListLoadingIndicator(modifier) },
    emptyContent: @Composable () -> Unit = { DefaultMessageListEmptyContent(modifier) },
    helperContent: @Composable BoxScope.() -> Unit = {
        MessagesHelperContent(viewModel.currentMessageState, messagesState, onScrollToBottom)
    },
    loadingMoreContent: @Composable () -> Unit = { LoadingIndicator(Modifier) },
    itemContent: @Composable (MessageListItem) -> Unit = { messageListItem ->
        MessageItem(
            viewModel,
            messageListItem,
            onLinkClick,
            onReactionsClick,
            onThreadClick,
            onLongItemClick,
            onGiphyActionClick,
            onQuotedMessageClick,
            onUserMentionedClick,
            onUserAvatarClicked
        )
    },
) {
    // Swipe-to-reply is on only when the channel has more than two members: two members give
    // false, three give true.
    val enableSwipeToReply = viewModel.channel.members.size > 2
    // The state is read once here, so the branch choice and the list rendering in MessageList both
    // use the same MessageListUiState instance.
    val currentState = viewModel.currentMessageState

    // MessageList picks loading, list or empty content from currentState. The default
    // loadingContent and emptyContent reuse this same modifier, so they take the list's place with
    // the same bounds.
    MessageList(
        modifier = modifier,
        currentState = currentState,
        listStyle = listStyle,
        enableSwipeToReply = enableSwipeToReply,
        contentPadding = contentPadding,
        messagesState = messagesState,
        onUserAvatarClicked = onUserAvatarClicked,
        onMessagesStartReached = onMessagesStartReached,
        onLastVisibleMessageChanged = onLastVisibleMessageChanged,
        onScrolledToBottom = onScrolledToBottom,
        onThreadClick = onThreadClick,
        onLongItemClick = onLongItemClick,
        onLinkClick = onLinkClick,
        onQuotedMessageClick = onQuotedMessageClick,
        onUserMentionedClick = onUserMentionedClick,
        loadingContent = loadingContent,
        emptyContent = emptyContent,
        helperContent = helperContent,
        loadingMoreContent = loadingMoreContent,
        itemContent = itemContent,
    )
}

/**
 * Shows the loading content, the list of messages or the empty content, depending on [currentState].
 */
@Composable
fun MessageList(
    modifier: Modifier,
    currentState: MessageListUiState,
    listStyle: MessageListStyle?,
    enableSwipeToReply: Boolean,
    contentPadding: PaddingValues,
    messagesState: MessageListState,
    onUserAvatarClicked: (User) -> Unit,
    onMessagesStartReached: () -> Unit,
    onLastVisibleMessageChanged: (Message) -> Unit,
    onScrolledToBottom: () -> Unit,
    onReactionsClick: (Message) -> Unit = {},
    onThreadClick: (Message) -> Unit,
    onLongItemClick: (Message) -> Unit,
    onLinkClick: ((String) -> Unit)?,
    onGiphyActionClick: (GiphyAction) -> Unit = {},
    onQuotedMessageClick: (Message) -> Unit,
    onUserMentionedClick: (User) -> Unit,
    onMessagesPageEndReached: (Message) -> Unit = {},
    onScrollToMessage: (Message) -> Unit = {},
    loadingContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    helperContent: @Composable BoxScope.() -> Unit,
    loadingMoreContent: @Composable () -> Unit,
    itemContent: @Composable (MessageListItem) -> Unit,
) {
    // Loading is checked first, so loadingContent wins even when messageItems already holds items.
    // emptyContent is shown only when loading has finished and the list is empty.
    if (currentState.isLoading) {
        loadingContent()
    } else if (currentState.messageItems.isNotEmpty()) {
        // MVMessages takes these arguments by position, so their order must match its parameter
        // list.
        MVMessages(
            currentState,
            messagesState,
            listStyle,
            onMessagesStartReached,
            onLastVisibleMessageChanged,
            onScrolledToBottom,
            onMessagesPageEndReached,
            onScrollToMessage,
            modifier,
            contentPadding,
            helperContent,
            loadingMoreContent,
            itemContent,
        )
    } else {
        emptyContent()
    }
}
