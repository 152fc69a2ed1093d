/*
 * Draws one pager page as a lazy list item. Each item is a Box that takes part in the pager's
 * nested scrolling, fills the parent's width and sizes to its content. Inside it, the page content
 * runs with the shared PagerScope and the item index.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

class PagerItemContent(
    val nestedScrollConnection: PagerNestedScrollConnection,
    val content: @Composable PagerScope.(index: Int) -> Unit,
    val pagerScope: PagerScope
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // fillParentMaxWidth is only available inside LazyItemScope.
        with(lazyItemScope) {
            Box(
                modifier = Modifier
                    .nestedScroll(nestedScrollConnection)
                    .fillParentMaxWidth()
                    .wrapContentSize()
            ) {
                content(pagerScope, index)
            }
        }
    }
}
