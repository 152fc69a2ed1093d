/*
 * Renders one pager page from a list in one of two modes. The mode is chosen only by constructor
 * argument order, because both constructors take the same types. Mode 0 wraps the page in a padded
 * Box and Row and indexes the list directly, while mode 1 indexes modulo the list size so page
 * numbers past the end wrap around.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class HorizontalPagerContent {

    // 0: each page is wrapped in a padded row; 1: pages wrap around the list
    val mode: Int

    val items: List<*>

    val content: @Composable (Int, Any?) -> Unit

    /**
     * Passing items first selects mode 0.
     */
    constructor(items: List<*>, content: @Composable (Int, Any?) -> Unit) {
        this.mode = 0
        this.items = items
        this.content = content
    }

    /**
     * Passing content first selects mode 1.
     */
    constructor(content: @Composable (Int, Any?) -> Unit, items: List<*>) {
        this.mode = 1
        this.items = items
        this.content = content
    }

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        if (mode == 0) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.space16),
                contentAlignment = Alignment.TopStart
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // page must be a valid index into items here, or the lookup throws.
                    content(page, items[page])
                }
            }
        } else {
            // With 3 items, page 7 gives index 7 % 3 = 1. An empty list makes the modulo divide by
            // zero.
            content(page, items[page % items.size])
        }
    }
}
