/*
 * Renders a chat message list in a reversed LazyColumn, so index 0 is the newest message at the
 * bottom, and reports scroll events to the caller. MVMessages lays out the messages between
 * optional loading rows and forwards visible-item changes through OnLastVisibleItemChanged.
 * DefaultMessagesHelperContent is drawn over the list: it scrolls to a focused or newest message
 * and shows a scroll-to-bottom option. List and message state come from the caller's
 * MessageListState and MessageListState2.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Edge callbacks fire from item composition while a scroll is in progress, so they can run more
 * than once for the same edge; callers need to tolerate repeats.
 */
@Composable
public fun MVMessages(
    messagesState: MessageListState2,
    messageLazyListState: MessageListState,
    messagesStartAlignment: MessagesStartAlignment,
    onMessagesStartReached: () -> Unit,
    onLastVisibleMessageChanged: (MessageListItem) -> Unit,
    onScrolledToBottom: () -> Unit,
    onMessagesEndReached: (Int) -> Unit,
    onScrollToBottom: (() -> Unit) -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    helperContent: @Composable BoxScope.() -> Unit,
    loadingMoreContent: @Composable () -> Unit,
    itemContent: @Composable (MessageListItem) -> Unit,
) {
    val lazyListState = messageLazyListState.lazyListState
    val messages = messagesState.messages
    val isLoadingMore = messagesState.isLoadingMore
    val endOfNewMessagesReached = messagesState.endOfNewMessagesReached
    val isLoadingNewerMessages = messagesState.isLoadingNewerMessages
    // Measured list size minus the vertical content padding, updated on each layout pass.
    var parentSize by remember { mutableStateOf(IntSize(0, 0)) }
    val density = LocalDensity.current

    // The callback looks up the message at the reported index in the current list; an index
    // outside the list reports nothing.
    OnLastVisibleItemChanged(lazyListState) { index ->
        messagesState.messages.getOrNull(index)?.let { onLastVisibleMessageChanged(it) }
    }

    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    val bottomPadding = contentPadding.calculateBottomPadding()
                    val topPadding = contentPadding.calculateTopPadding()
                    // Example: 8.dp top and 16.dp bottom at density 2 take 48 px off the measured
                    // height.
                    val paddingPixels = with(density) { bottomPadding.roundToPx() + topPadding.roundToPx() }
                    parentSize = IntSize(width = it.size.width, height = it.size.height - paddingPixels)
                },
            state = lazyListState,
            contentPadding = contentPadding,
            reverseLayout = true,
            // Outside a thread the newest messages always sit at the bottom.
            verticalArrangement = if (messagesState.parentMessage == null) {
                Arrangement.Bottom
            } else {
                when (messagesStartAlignment) {
                    MessagesStartAlignment.Bottom -> Arrangement.Bottom
                    MessagesStartAlignment.Top -> Arrangement.Top
                }
            },
            horizontalAlignment = Alignment.Start,
        ) {
            // Emitted before the messages, so with reverseLayout this row sits below the newest
            // message.
            if (isLoadingNewerMessages) {
                item { loadingMoreContent() }
            }
            itemsIndexed(messages) { index, item ->
                itemContent(item)
                // Index 0 is the newest message, at the bottom of the reversed list.
                if (index == 0 && lazyListState.isScrollInProgress) {
                    onScrolledToBottom()
                }
                // Asks for newer messages, passing the current count, until the state says none
                // remain.
                if (!endOfNewMessagesReached && index == 0 && lazyListState.isScrollInProgress) {
                    onMessagesEndReached(messages.size)
                }
                // The last index is the oldest message at the top; reaching it asks for older ones
                // unless a load is already running.
                if (!isLoadingMore && index == messages.lastIndex && lazyListState.isScrollInProgress) {
                    onMessagesStartReached()
                }
            }
            // Emitted last, so it appears above the oldest message.
            if (isLoadingMore) {
                item { loadingMoreContent() }
            }
        }
        // Composed after the list, so it draws on top of it.
        helperContent()
    }
}

@Composable
public fun OnLastVisibleItemChanged(lazyListState: LazyListState, onChanged: (Int) -> Unit) {
    // Reports the index when it changes, or when onChanged does: the caller's callback reads the
    // current list, so a new message at the same index is reported too.
    val index = lazyListState.firstVisibleItemIndex
    LaunchedEffect(index, onChanged) { onChanged(index) }
}

/**
 * Scrolls to a focused message or follows the newest one, and shows a scroll-to-bottom option with
 * the unread count when the list is away from the bottom.
 */
@Composable
public fun BoxScope.DefaultMessagesHelperContent(
    messagesState: MessageListState2,
    messagesLazyListState: MessageListState,
    scrollToBottom: (() -> Unit) -> Unit
) {
    val listState = messagesLazyListState.lazyListState
    val messages = messagesState.messages
    val newMessageState = messagesState.newMessageState
    val endOfNewMessagesReached = messagesState.endOfNewMessagesReached
    val isInThread = messagesState.parentMessage != null
    val coroutineScope = rememberCoroutineScope()
    val firstVisibleItemIndex = derivedStateOf { listState.firstVisibleItemIndex }
    // -1 when no message item is focused.
    val focusedItemIndex = messages.indexOfFirst { it is MessageItem && it.focusState is MessageFocused }
    val focusedMessageOffset = messagesLazyListState.focusedMessageOffset.value
    val hasMessages = derivedStateOf { messagesState.messages.isNotEmpty() }

    // Restarts when the new-message state, focused index or offset changes. A focused message
    // wins; otherwise the list animates to the newest message only if it is already first visible
    // and no newer messages remain to load.
    LaunchedEffect(newMessageState, focusedItemIndex, focusedMessageOffset) {
        if (focusedItemIndex != -1 && !listState.isScrollInProgress) {
            // Launched in the remembered scope, so a restart of this effect does not cancel the
            // jump.
            coroutineScope.launch { listState.scrollToItem(focusedItemIndex, focusedMessageOffset) }
        } else if (endOfNewMessagesReached && hasMessages.value && firstVisibleItemIndex.value == 0) {
            listState.animateScrollToItem(0)
        }
    }

    val firstVisibleIndex = firstVisibleItemIndex.value
    // The scrolling option stays hidden while the list is close to the newest message.
    if (!(if (isInThread) {
            abs(firstVisibleIndex) < 3
        } else !(abs(firstVisibleIndex) >= 3) && endOfNewMessagesReached)) {
        MVMessagesScrollingOption(
            messagesState.unreadCount,
            Modifier.align(Alignment.BottomEnd),
        ) {
            // The caller decides when to run the scroll, so it can do its own work first.
            scrollToBottom {
                coroutineScope.launch {
                    // Skips the jump when the newest message is already first visible.
                    if (firstVisibleItemIndex.value != 0) listState.scrollToItem(0)
                }
            }
        }
    }
}

@Composable
public fun DefaultMessagesLoadingMoreIndicator() {
    LoadingIndicator(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
    )
}
