/*
 * Fills a lazy column in a fixed order: a "header_item" entry, then one row per LanguageCard (or a
 * single placeholder), and finally a "goal_item" entry. The header and the goal both receive
 * onHeaderClick, and every row gets the same padding.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class LazyColumnContent(
    private val items: List<LanguageCard>,
    private val padding: Float,
    private val onHeaderClick: () -> Unit,
    private val onItemClick: () -> Unit,
    private val goalTitle: String,
    private val onGoalClick: () -> Unit
) : (LazyListScope) -> Unit {


    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item("header_item", null, composableLambdaInstance(250161937, true, HeaderLambda(padding, onHeaderClick, onItemClick, 0)))
        if (items.isNotEmpty()) {
            val itemKey = ItemKeyLambda(0)
            val keyFactory = MultiCaseLambda3(itemKey, items, 9)
            val contentTypeFactory = ContentTypeLambda(items, 16)
            val itemContent = composableLambdaInstance(802480018, true, SearchItemLambda(items, padding)) as @Composable LazyItemScope.(Int) -> Unit
            // The keys made for the rows must differ from each other and from "header_item" and
            // "goal_item", because a lazy list rejects duplicate keys.
            lazyListScope.items(items.size, keyFactory, contentTypeFactory, itemContent)
        } else {
            // a single placeholder row when there is nothing to list
            lazyListScope.items(count = 1, itemContent = composableLambdaInstance(-829815781, true, EmptyStateLambda(padding, 0)))
        }
        lazyListScope.item("goal_item", null, composableLambdaInstance(-212637752, true, GoalLambda(padding, goalTitle, onHeaderClick, onGoalClick)))
    }
}
