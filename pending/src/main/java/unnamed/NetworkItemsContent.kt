/*
 * Renders one lazy-list row: the invoke extension looks up the item at the given index and draws
 * it with the screen's enabled flag and both click callbacks.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class NetworkItemsContent(
    private val state: NetworkScreenState,
    private val items: List<AvailableNetwork>,
    private val onItemClick: (AvailableNetwork) -> Unit,
    private val onItemLongClick: (AvailableNetwork) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]

        RecommendedNetworkView(item, state.isEnabled, onItemClick, onItemLongClick)
    }
}
