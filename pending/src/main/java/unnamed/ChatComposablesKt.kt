/*
 * Renders a chat conversation as a scrolling list with dividers, prompt bubbles and a floating
 * scroll-to-bottom button, and keeps the scroll position tied to the conversation. ChatMessage
 * owns the list state and hands item rendering to chatMessageItems along with its callbacks and an
 * activity launcher. Two suspend helpers pick the target row: scrollToBottom adds one row past the
 * last message while isSending is true, and scrollToLastSenderMessage jumps to the newest
 * SenderMessage. Each new conversation value reruns the scroll effect, so the list follows
 * incoming messages.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import kotlinx.coroutines.launch

/**
 * Draws a 1.dp rule coloured from the current color scheme; the vertical padding is applied before
 * fillMaxWidth, so the gap surrounds the line.
 */
@Composable
fun ChatDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier
            .padding(vertical = Dimens.space24)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = getZeebraFaint(
            MaterialTheme.colorScheme
        )
    )
}

/**
 * Suspends until the scroll animation ends, so callers run it from a coroutine such as a
 * LaunchedEffect or a composition scope.
 */
suspend fun scrollToBottom(
    conversation: List<Message>,
    listState: LazyListState,
    isSending: MutableState<Boolean>,
) {
    // one extra trailing item is shown while sending
    val bottomIndex = if (isSending.value) {
        // Example: five messages give lastIndex 4, so the target is row 5 while sending and row 4
        // otherwise.
        conversation.lastIndex + 1
    } else {
        conversation.lastIndex
    }
    listState.animateScrollToItem(index = bottomIndex)
}

/**
 * Returns whether a scroll happened, so the caller can fall back to scrollToBottom when none did.
 */
suspend fun scrollToLastSenderMessage(
    conversation: List<Message>,
    listState: LazyListState,
): Boolean {
    // indexOfLast gives -1 when no SenderMessage exists, including on an empty list; for
    // [SenderMessage, other, SenderMessage, other] it gives 2.
    val index = conversation.indexOfLast { it is SenderMessage }
    val shouldAdjustScroll = index != -1
    if (shouldAdjustScroll) {
        listState.animateScrollToItem(index = index)
    }
    return shouldAdjustScroll
}

/**
 * Right-aligns the prompt in a bubble whose top-end corner uses Spacing.TailCorner and whose other
 * three use Spacing.Space8, since RoundedCornerShape takes corners in topStart, topEnd, bottomEnd,
 * bottomStart order.
 */
@Composable
fun ChatPromptBox(prompt: String, modifier: Modifier) {
    Row(
        modifier = modifier.padding(vertical = Dimens.space16),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        val corner = Spacing.Space8
        Surface(
            shape = RoundedCornerShape(corner, Spacing.TailCorner, corner, corner), color = Colors.white
        ) {
            Text(text = prompt)
        }
    }
}

@Suppress("LongMethod")
@Composable
fun ChatMessage(
    modifier: Modifier,
    conversation: List<Message>,
    showFeedback: Boolean,
    onSend: (String) -> Unit,
    onFeedbackClick: (String) -> Unit,
    onRecommendationClick: (String?) -> Unit,
    onUrlClick: (String?) -> Unit,
    onLinkClick: ((String?) -> Unit)? = null,
    onRefreshChat: () -> Unit,
    onRetry: () -> Unit = {},
    senderId: Int? = null,
    placeholder: String? = null,
    unreadCount: Int? = null,
    maxLines: Int? = null
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // While true, both scroll paths target one row past the last message.
    val isSending = remember { mutableStateOf(true) }
    val showBottomBtn = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // A positive value makes the conversation effect scroll to the latest SenderMessage instead of
    // the bottom.
    val isConnecting = remember { mutableIntStateOf(0) }

    val coroutineScope = rememberCoroutineScope()

    // Calls onRefreshChat whenever a launched activity returns, whatever its result code;
    // chatMessageItems receives it to start activities from list items.
    val eveActivityLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = { onRefreshChat() }
        )

    // Keyed on the remembered listState, so the collector starts once; snapshotFlow emits only
    // when canScrollForward changes.
    LaunchedEffect(key1 = listState) {
        // offer the scroll-to-bottom button while more content lies below
        snapshotFlow { listState.canScrollForward }
            .collect { showBottomBtn.value = it }
    }

    Box(
        modifier = modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            userScrollEnabled = true
        ) {
            chatMessageItems(
                conversation = conversation,
                showFeedback = showFeedback,
                onFeedbackClick = onFeedbackClick,
                onRecommendationClick = onRecommendationClick,
                onLinkClick = onLinkClick,
                context = context,
                senderId = senderId,
                placeholder = placeholder,
                unreadCount = unreadCount,
                maxLines = maxLines,
                launcher = eveActivityLauncher,
                onRetry = onRetry,
                onUrlClick = onUrlClick,
                onSend = onSend
            )
        }
        if (showBottomBtn.value) {
            ChatScrollToBottomButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Dimens.space16),
                onClick = {
                    coroutineScope.launch {
                        // Repeats the scrollToBottom target row inline, launched in the
                        // composition scope because the animation suspends.
                        listState.animateScrollToItem(
                            index = if (isSending.value) conversation.lastIndex + 1 else conversation.lastIndex
                        )
                    }
                }
            )
        }
    }

    // Restarts when conversation changes by equality, cancelling any scroll still animating from
    // the previous run.
    LaunchedEffect(key1 = conversation) {
        if (isConnecting.intValue > 0) {
            val shouldAdjustScroll = scrollToLastSenderMessage(conversation = conversation, listState = listState)

            if (!shouldAdjustScroll) {
                // scroll to the bottom as the user has come on a conversation that doesn't have any
                // user message
                scrollToBottom(
                    conversation = conversation,
                    listState = listState,
                    isSending = isSending
                )
            }
        } else {
            // Clears the loading flag before the suspending scroll, so it is reset even if the
            // scroll is cancelled.
            isLoading.value = false
            scrollToBottom(
                conversation = conversation,
                listState = listState,
                isSending = isSending
            )
        }
    }
}
