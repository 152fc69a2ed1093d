/*
 * When invoked with a grid scope, adds itemCount cells to the lazy grid; each cell's content is
 * the GridItemContentLambda2 built from the stored itemContent, contentArgument and the constant
 * 1.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope

class LazyGridSectionBuilder(
    val itemCount: Int,
    val contentArgument: Int,
    val itemContent: Function3<*, *, *, *>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        lazyGridScope.items(
            count = itemCount,
            itemContent = GridItemContentLambda2(itemContent, contentArgument, 1),
        )
    }
}
