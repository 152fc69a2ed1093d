/*
 * Builds a lazy grid from two paged lists: an optional full-width header, then for each visible
 * section a header row, that section's paged items, and a trailing row while isAppending() is
 * true. Each section depends on its State flag, read on every invocation, so the grid follows
 * changes to it. Both sections render items through the same itemContent callback via
 * CoachGridItemContent, told apart by the 0 or 1 passed with it.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.obdavex.mva.core.R

class PagedGridContent(
    private val showHeader: Boolean,
    private val firstItems: LazyPagingItems<Any>,
    private val secondItems: LazyPagingItems<Any>,
    private val selectedState: MutableState<Any>,
    private val showFirstSection: State<Boolean>,
    private val itemContent: Function2<Any, Any, Any>,
    private val showSecondSection: State<Boolean>,
) : (LazyGridScope) -> Unit {

    override fun invoke(LazyGrid: LazyGridScope) {
        // The top header spans the full row width (maxLineSpan) and receives selectedState, so it
        // can read and change the shared selection.
        if (showHeader) {
            LazyGrid.item(
                span = { GridItemSpan(maxLineSpan) },
                content = ScreenContentLambda10(
                    1,
                    selectedState,
                ),
            )
        }

        // The section header appears only when the section is visible and itemCount is non-zero,
        // so an empty section shows no title; its key is a string resource id.
        if (showFirstSection.value && firstItems.itemCount != 0) {
            LazyGrid.item(
                key = R.string.certifications,
                span = { GridItemSpan(maxLineSpan) },
                content = PagedGridPlaceholders.headerContent(),
            )
        }
        // Each item's key is the item itself through itemKey, so rows keep their state when pages
        // load and positions shift.
        if (showFirstSection.value) {
            LazyGrid.items(
                firstItems.itemCount,
                key = firstItems.itemKey { it },
                itemContent = CoachGridItemContent(
                    firstItems, itemContent, 0
                )
            )
        }
        if (showFirstSection.value && firstItems.isAppending()) {
            LazyGrid.item(
                content = PagedGridPlaceholders.loadingIndicator()
            )
        }

        // Unlike the first section header, this one spans a fixed 2 columns rather than
        // maxLineSpan.
        if (showSecondSection.value && secondItems.itemCount != 0) {
            LazyGrid.item(
                key = 2132018181,
                span = { GridItemSpan(2) },
                content = ComposeContentLambda14(
                    firstItems,
                    showFirstSection,
                    10
                )
            )
        }
        if (showSecondSection.value) {
            LazyGrid.items(
                secondItems.itemCount,
                key = secondItems.itemKey { it },
                itemContent = CoachGridItemContent(
                    secondItems, itemContent, 1
                )
            )
        }
        // The second section ends with footerContent rather than the loadingIndicator used by the
        // first.
        if (showSecondSection.value && secondItems.isAppending()) {
            LazyGrid.item(
                content = PagedGridPlaceholders.footerContent()
            )
        }
    }
}
