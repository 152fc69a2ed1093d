/*
 * Answers one query about a LazyListState on every invocation, chosen by the type code fixed at
 * construction, and returns a map, a Boolean, an index or the result of f. Several codes run the
 * same query, and most Boolean codes test how near the last visible item is to the end of the
 * list. State is read fresh on every call, so results follow the current scroll position.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.f

internal class LazyListStateProbe(private val state: LazyListState, private val type: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> { // item index -> (touches viewport start, reaches viewport end)
                val layoutInfo = state.layoutInfo
                val viewportStartOffset = layoutInfo.viewportStartOffset
                val viewportEndOffset = layoutInfo.viewportEndOffset
                return layoutInfo.visibleItemsInfo.associate { lazyListItemInfo ->
                    val isFirstItemVisible = lazyListItemInfo.offset <= viewportStartOffset + 1
                    // The end test allows one pixel too: offset 900 plus size 99 against end 1000
                    // gives 999 >= 999, true.
                    val isLastItemVisible =
                        lazyListItemInfo.offset + lazyListItemInfo.size >= viewportEndOffset - 1
                    lazyListItemInfo.index to (isFirstItemVisible to isLastItemVisible)
                }
            }

            1 -> {
                return state.isScrollInProgress
            }

            2 -> {
                return state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
            }

            3 -> {
                return f(state)
            }

            4 -> {
                // With nothing visible the index falls back to -1, so totalItemsCount 0 gives -1
                // >= -1 and reports true, while a non-empty list with nothing visible gives false.
                val lastVisibleItemIndex =
                    state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                val totalItemCount = state.layoutInfo.totalItemsCount
                return lastVisibleItemIndex >= totalItemCount - 1
            }

            5 -> {
                return state.firstVisibleItemIndex
            }

            6 -> {
                return state.firstVisibleItemIndex
            }

            7 -> {
                return state.firstVisibleItemIndex
            }

            8 -> {
                val layoutInfo = state.layoutInfo
                val lastVisibleItemIndex =
                    layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                val totalItemCount = layoutInfo.totalItemsCount
                return lastVisibleItemIndex >= totalItemCount - 1
            }

            9 -> {
                // True when no visible item has this key, whether it scrolled out of view or is
                // absent.
                return state.layoutInfo.visibleItemsInfo.any { it.key == "toolBarKey" }
                    .not()
            }

            10 -> {
                val lastVisibleItemIndex =
                    state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9
                val totalItemCount = state.layoutInfo.totalItemsCount
                // Reports the end early by five items: with 100 items, last visible index 94 gives
                // 94 >= 94, true.
                return lastVisibleItemIndex >= totalItemCount - 6
            }

            11 -> {
                // True only while the first item is at the top and scrolled under 100 pixels into
                // it, e.g. index 0 with offset 99.
                return state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset < 100
            }

            12 -> {
                val lastVisibleItemIndex =
                    state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                val totalItemCount = state.layoutInfo.totalItemsCount
                return lastVisibleItemIndex >= totalItemCount - 1
            }

            13 -> {
                val lastVisibleItemIndex =
                    state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                val totalItemCount = state.layoutInfo.totalItemsCount
                return lastVisibleItemIndex >= totalItemCount - 1
            }

            else -> {
                // Unlike the other end checks, an empty list or no visible item gives false;
                // otherwise it is true within the last three items, e.g. 20 items, last visible 17
                // >= 17.
                val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
                val totalItemCount = state.layoutInfo.totalItemsCount
                return lastVisibleItem != null && totalItemCount > 0 &&
                    lastVisibleItem.index >= totalItemCount - 3
            }
        }
    }
}
