/*
 * Renders a home section row showing up to six masteries from a DataUIState. Column count, card
 * spacing and bottom padding adapt to the window width. Highlighted color tokens replace the theme
 * colors when isHighlighted is true. A Loading state marks the row as a draft, and a Success state
 * supplies the items. The see-all handler and the aspect ratio lookup are remembered so they are
 * rebuilt only when their keys change.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import com.obdavex.mva.core.common.DataUIState.Success as Success2
import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow

@Composable
fun MasteriesDiscoveryRow(
    modifier: Modifier = Modifier,
    allMasteries: ValueWrapper<*>,
    isHighlighted: Boolean,
    onTrackSeeAllClick: () -> Unit,
    onCardClick: (String, String?) -> Unit,
) {
    // The same Loading flag marks the row as draft and is handed to the card click handler.
    val isPendingState = allMasteries is FavouriteGroupData

    val context: Context = LocalContext.current

    val successState = allMasteries as? Success2<*>
    // Any non-Success state, or Success with null data, falls back to an empty list.
    val landingItems = successState?.data ?: emptyList()

    // Get top 6 items
    val top6 = ListUtils.take(landingItems, 6)

    // Determine grid columns based on screen size
    val gridColumns = when {
        // Compact is checked first, so a width reported as both compact and expanded gets 2
        // columns, and medium widths get 3.
        isCompactWidth() -> 2
        isExpandedWidth() -> 5
        else -> 3
    }

    // Determine padding at bottom based on screen size
    val paddingAtBottom = when {
        isCompactWidth() -> Dimens.compactSpace
        else -> Dimens.layoutMargin
    }

    // Card spacing depends on screen size
    val cardWidthVal = when {
        isCompactWidth() -> Dimens.compactSpace
        else -> Dimens.space20
    }


    // Rendering HomeSectionRow
    HomeSectionRow(
        modifier = modifier,
        paddingAtBottom = paddingAtBottom,
        title = stringResource(R.string.discover_all_masteries),
        subtitle = stringResource(R.string.discover_all_masteries_subtitle),
        items = if (top6.isEmpty()) null else top6,
        cardWeight = cardWidthVal,
        columns = gridColumns,
        isDraft = isPendingState,
        onSeeAllClick = remember(context, onTrackSeeAllClick) {
            MembershipPurchaseAction(context, onTrackSeeAllClick, 1)
        },
        aspectRatio = remember(landingItems) {
            IndexedLookup(landingItems, 3)
        },
        containerColor = if (isHighlighted) ColorTokens2.highlightedPotent else CommonUtils3.getPotent(
            MaterialTheme.colorScheme
        ),
        onContainerColor = if (isHighlighted) ColorTokens2.highlightedDelicate else CommonUtils3.getDelicate(
            MaterialTheme.colorScheme
        ),
        descContentColor = if (isHighlighted) ColorTokens2.highlightedWeak else CommonUtils3.getWeak(
            MaterialTheme.colorScheme
        ),
        onCardClick = MasteryCardItem(
            isPendingState,
            onCardClick
        ),
    )
}
