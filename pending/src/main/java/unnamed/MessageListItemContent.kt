/*
 * Renders one lazy-list row by index and, as a side effect of composing it, reports item heights
 * and scroll-edge events to the supplied callbacks. Rows are taken from items, while the
 * end-of-list and top-message checks compare the index against messages.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

internal class MessageListItemContent(
    private val items: List<ChannelItem2>,
    private val sizeTracker: MessageListState,
    private val content: @Composable (ChannelItem2) -> Unit,
    private val listState: LazyListState,
    private val onScrolledToStart: () -> Unit,
    private val reverseLayout: Boolean,
    private val messages: List<ChannelItem2>,
    private val onScrolledToEnd: () -> Unit,
    private val isLastPage: Boolean,
    private val onTopMessageId: (String) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Only items with this decoration report their measured size.
        val itemModifier =
            if (item is MessageItem2 && item.decoration == MessageDecorationGroup.Measured) {
                Modifier.onSizeChanged { size ->
                    sizeTracker.onSizeChanged(size.height)
                }
            } else {
                Modifier
            }
        Box(itemModifier, contentAlignment = Alignment.TopStart) {
            content(item)

            // These checks run whenever the row composes, not once per scroll, so a callback can
            // fire repeatedly while scrolling keeps recomposing the edge rows.
            if (index == 0) {
                if (listState.isScrollInProgress) {
                    onScrolledToStart()
                }
            }
            // The end callback applies only to a non-reversed layout; with reverseLayout true,
            // reaching the last index triggers nothing here.
            if (!reverseLayout && index == messages.lastIndex) {
                if (messages.isNotEmpty() && listState.isScrollInProgress) {
                    onScrolledToEnd()
                }
            }
            // Scans messages for the first MessageItem2 on every composition of every row, even
            // though the result is used only at index 0.
            val topMessage = (messages.firstOrNull { it is MessageItem2 }) as? MessageItem2
            // Applies only while more pages remain; at index 0 during a scroll, onScrolledToStart
            // and onTopMessageId can both fire.
            if (!isLastPage && index == 0) {
                topMessage?.message?.id?.let { topMessageId ->
                    if (messages.isNotEmpty() && listState.isScrollInProgress) {
                        onTopMessageId(topMessageId)
                    }
                }
            }
        }
    }
}
