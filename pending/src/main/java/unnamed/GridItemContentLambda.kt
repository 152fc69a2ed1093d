/*
 * Captures spacing, label and a highlight flag for one lazy-grid cell, and when invoked as a
 * composable draws an ItemCard in the given item scope. The highlighted flag drives showBadge,
 * isRectangle is passed as null, and index is not read.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class GridItemContentLambda(
    val spacing: Float,
    val label: String,
    val highlighted: Boolean,
) {
    @Composable
    operator fun invoke(
        gridItemScope: LazyGridItemScope,
        index: Int,
    ) {
        gridItemScope.ItemCard(
            spacing = spacing,
            label = label,
            isRectangle = null,
            showBadge = highlighted,
        )
    }
}
