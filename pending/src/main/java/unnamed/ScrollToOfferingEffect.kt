/*
 * Animates a lazy list to the item index of an offering type, and leaves it unmoved when that
 * index is negative.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.obdavex.mva.pathways.domain.model.ProductOffering

suspend fun ScrollToOfferingEffect(
    items: AuthorItemsList,
    type: ProductOffering.Type?,
    listState: LazyListState
) {
    val index = items.indexOf(type)
    if (index >= 0) {
        listState.animateScrollToItem(index)
    }
}
