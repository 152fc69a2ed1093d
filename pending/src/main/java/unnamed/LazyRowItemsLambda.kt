package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Content of a horizontal list: one item per entry of [items], each given [onItemClick].
 */
public class LazyRowItemsLambda(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Items have no keys, so they are tracked by position, and all of them share one click
        // handler.
        scope.items(items) { item ->
            LazyRowItem(item = item, onClick = onItemClick)
        }
    }
}
