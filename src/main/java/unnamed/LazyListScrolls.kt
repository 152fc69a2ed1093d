/*
 * Jumps a lazy list to its first item at once, or animates toward its end.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToTop() {
    scrollToItem(0)
}

suspend fun LazyListState.scrollToEnd() {
    val totalItemsCount = layoutInfo.totalItemsCount
    animateScrollToItem(totalItemsCount)
}
