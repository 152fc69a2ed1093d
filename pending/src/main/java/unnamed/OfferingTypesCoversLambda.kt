package unnamed

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.pathways.domain.model.ProductOffering

/**
 * Content of the BoxWithConstraints in **OfferingTypesCovers**: a snapping row of offering type items.
 *
 * @property useSpacing Whether side spacing is taken off the width given to each item.
 * @property spacing Horizontal padding of the row, also the base of the spacing taken off the item width.
 * @property listState A lazy list state that controls the position of the list.
 * @property stateHolder Passed on to the row items.
 * @property isEnabled Passed on to the row items.
 * @property offering Data class that contains information of product.
 * @property offeringType A product offering type.
 * @property onOfferingSelected Choose a specific offering.
 * @property isExpanded Passed on to the row items.
 */
class OfferingTypesCoversLambda(
    val useSpacing: Boolean,
    val spacing: Float,
    val listState: LazyListState,
    val stateHolder: OfferingsList,
    val isEnabled: Boolean,
    val offering: ProductOffering,
    val offeringType: ProductOffering.Type,
    val onOfferingSelected: (ProductOffering.Type) -> Unit,
    val isExpanded: Boolean,
) {
    /**
     * Sizes each item from the box's max width less a spacing allowance, then lays the items out
     * in a snapping horizontal row.
     */
    @Composable
    @Suppress("LongMethod")
    operator fun invoke(
        boxScope: BoxWithConstraintsScope,
    ) {
        val width = boxScope.maxWidth
        // The number of spacing units taken off the width: 7 on smaller widths, 2 otherwise, and 0
        // when useSpacing is false. For example, with spacing 16 on a 400dp box, 2 units leave
        // 368dp, and 7 units leave 288dp.
        val multiplication = if (useSpacing) {
            if (isSmallerWidth()) 7 else 2
        } else {
            0
        }
        val space = (spacing * multiplication).dp
        val containerWidth = width - space
        // The same spacing value also pads both ends of the row.
        val sidePadding = spacing.dp

        // The snap fling uses the row's own listState, so snapping follows the row's actual scroll
        // position.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = sidePadding),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
            horizontalArrangement = Arrangement.spacedBy(
                if (isCompactWidth()) {
                    // On compact widths the gap between items is narrower.
                    Dimens.space12
                } else {
                    Dimens.space16
                },
                Alignment.CenterHorizontally
            ),
            content = remember(
                stateHolder,
                isEnabled,
                offering,
                offeringType,
                containerWidth,
                useSpacing,
                onOfferingSelected,
                isExpanded
            ) {
                // The items are rebuilt only when a remember key changes. Spacing and box width
                // reach them through containerWidth, so a change to either one also triggers a
                // rebuild.
                OfferingTypeItems(
                    stateHolder,
                    isEnabled,
                    offering,
                    offeringType,
                    containerWidth,
                    useSpacing,
                    onOfferingSelected,
                    isExpanded
                )
            }
        )
    }
}
