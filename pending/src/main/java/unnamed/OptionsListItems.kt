/*
 * Registers one lazy list or grid item per entry of items. The variant chooses which scope p1 is
 * cast to, which ItemInfoProvider mode supplies content types, and which content wrapper renders
 * each index. Only variant 0 passes a key provider; the other branches leave keys null, so items
 * are identified by position. changed is passed on unchanged to the item content.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * content must be a Function3 for variants 0 to 3 and a Function4 otherwise, or the cast in invoke
 * throws.
 */
class OptionsListItems(
    val items: List<*>,
    val content: Function<*>,
    val changed: Int,
    val variant: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as LazyListScope
                val function = content as Function3<*, *, *, *>
                // Only this branch supplies keys, so item state follows the key rather than the
                // index when entries move. The first argument of composableLambdaInstance is the
                // group key: the list branches share one value and the grid branches another.
                scope.items(
                    count = items.size,
                    key = ItemInfoProvider(items),
                    contentType = ItemInfoProvider(items, 1),
                    itemContent = composableLambdaInstance(-632812321, true, OptionItemContent(changed, 0, items, function))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            1 -> {
                val scope = p1 as LazyListScope
                val function = content as Function3<*, *, *, *>
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ItemInfoProvider(items, 3),
                    itemContent = composableLambdaInstance(-632812321, true, OptionItemContent(changed, 1, items, function))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            2 -> {
                // Grid branches pass a null span, so each item takes the default single cell.
                val scope = p1 as LazyGridScope
                val function = content as Function3<*, *, *, *>
                scope.items(
                    count = items.size,
                    key = null,
                    span = null,
                    contentType = ItemInfoProvider(items, 4),
                    itemContent = composableLambdaInstance(699646206, true, OptionItemContent(changed, 2, items, function))
                        as (@Composable LazyGridItemScope.(Int) -> Unit)
                )
            }
            3 -> {
                val scope = p1 as LazyListScope
                val function = content as Function3<*, *, *, *>
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ItemInfoProvider(items, 6),
                    itemContent = composableLambdaInstance(-632812321, true, OptionItemContent(changed, 3, items, function))
                        as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            else -> {
                val scope = p1 as LazyGridScope
                // This branch requires an ArrayList and four-argument content. GridItemContent
                // also receives the scope, and GridItemType supplies the content types in place of
                // ItemInfoProvider.
                val list = items as ArrayList<*>
                val function = content as Function4<*, *, *, *, *>
                scope.items(
                    count = list.size,
                    key = null,
                    span = null,
                    contentType = GridItemType(0, list),
                    itemContent = composableLambdaInstance(699646206, true, GridItemContent(list, function, scope, changed, 0))
                        as (@Composable LazyGridItemScope.(Int) -> Unit)
                )
            }
        }
    }
}
