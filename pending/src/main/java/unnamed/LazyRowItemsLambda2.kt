/*
 * Adds count items to a lazy list and renders each one through a PagerItemContent built from the
 * card width, the item content function, the list state and the selected index. The content is
 * wrapped once per invoke call in a composable lambda, which every index then shares.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function4

class LazyRowItemsLambda2(
    private val count: Int,
    private val cardWidthDp: CardWidth,
    private val itemContent: Function4<*, *, *, *, *>,
    private val listState: LazyListState3,
    private val selectedIndex: Int,
) : Function1<LazyListScope, Unit> {

    /**
     * No key function is given, so the list identifies items only by their position.
     */
    override operator fun invoke(lazyListScope: LazyListScope) {
        val pagerItemContent = PagerItemContent(cardWidthDp, itemContent, listState, selectedIndex)
        val lambda = composableLambdaInstance(-70560628, true, pagerItemContent)
        // The composable lambda is cast, without a type check, to the per-index item content type
        // that items expects.
        @Suppress("UNCHECKED_CAST")
        lazyListScope.items(
            count = count,
            key = null,
            itemContent = lambda as @Composable LazyItemScope.(Int) -> Unit,
        )
    }

}
