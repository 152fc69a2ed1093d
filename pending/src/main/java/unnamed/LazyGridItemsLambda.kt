package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/**
 * offset + count must not exceed items.size, or indexing throws when a cell is composed.
 */
class LazyGridItemsLambda(
    private val count: Int,
    private val offset: Int,
    private val items: List<MeditationV2>,
    private val itemContent: @Composable (item: MeditationV2) -> Unit,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(count = count) { index ->
            // Grid positions are shifted by the offset into the item list
            itemContent(items[offset + index])
        }
    }
}
