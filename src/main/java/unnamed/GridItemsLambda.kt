/*
 * Renders one row of a lazily built grid: the caller invokes the object with the LazyItemScope and
 * a row index, and that row maps onto a slice of the flat items list. Every cell gets equal
 * weight, so items and padding spacers share width evenly and a short last row keeps full-row
 * column widths.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Content of one grid row: shows up to itemsPerRow items and fills the remaining cells with spacers.
class GridItemsLambda<T>(
    private val modifier: Modifier,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val itemsPerRow: Int,
    private val itemCount: Int,
    private val itemContent: @Composable BoxScope.(T) -> Unit,
    private val items: List<T>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        with(scope) {
            Row(
                modifier = modifier,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                for (i in 0 until itemsPerRow) {
                    // With itemsPerRow 3, itemCount 7 and row index 2, the indices are 6, 7 and 8,
                    // so item 6 is shown and two spacers follow.
                    val itemIndex = index * itemsPerRow + i
                    // itemCount must not exceed items.size, or items[itemIndex] throws.
                    if (itemIndex < itemCount) {
                        // propagateMinConstraints passes the weighted cell's minimum width to the
                        // content, so each item fills its cell.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = true,
                        ) {
                            itemContent(items[itemIndex])
                        }
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
