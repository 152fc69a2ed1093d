/*
 * Lays out a fixed-column lazy grid inside a BoxWithConstraints scope, centred and exactly as wide
 * as its columns at the theme tile width. Item emission is delegated to LazyGridItemsLambda with
 * the same maxColumns, item count, items and per-item content.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.math.max

public class GridContentLambda3(
    private val maxColumns: Int,
    private val content: @Composable() BoxScope.() -> Unit,
    private val items: List<*>,
    private val itemCount: Int,
)
{
    @Composable
    public fun invoke(scope: BoxWithConstraintsScope)
    {
        val tileWidth = ChatThemeLocals.dimens.current.tileWidth
        // As many columns as fit the width, at least one and at most maxColumns
        val desiredColumns = max((scope.maxWidth / tileWidth).toInt(), 1).coerceAtMost(maxColumns)

        LazyVerticalGrid(
            columns = GridCells.Fixed(desiredColumns),
            modifier = with(scope) {
                // The width is tileWidth times the column count. For example, a 350 dp maxWidth
                // with 100 dp tiles gives 3 columns and a 300 dp grid, and Center alignment leaves
                // 25 dp on each side.
                Modifier.width(tileWidth * desiredColumns)
                    .align(Alignment.Center)
            },
            content = LazyGridItemsLambda(maxColumns, itemCount, items, content),
        )
    }
}
