/*
 * Renders a home-screen row of meditation items through HomeSectionRow, plus a bottom sheet opened
 * from the row's action button. The items come from data.items and are each drawn by
 * MeditationItemContent. Whether data is FavouriteGroupData decides "View all", and data.isPresent
 * decides the title. One saved boolean ties the action button and the sheet together: the button
 * sets it, and the sheet's dismiss callback clears it.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow

/**
 * itemWidth goes to HomeSectionRow, which hands each item a width that is passed on as
 * imageWidthDp. The enabled flag is forwarded unchanged to every item.
 */
@Composable
fun OutcomeMeditationsRow(
    modifier: Modifier,
    headerHorizontalPaddingDp: Float,
    itemWidth: Float,
    outcomes: List<*>,
    data: ValueWrapper<*>,
    enabled: Boolean,
) {
    // The context is read once here and shared by every item lambda, so items do not read
    // LocalContext themselves.
    val context = LocalContext.current
    // rememberSaveable keeps the sheet open across configuration changes.
    var showSoMeModal by rememberSaveable { mutableStateOf(false) }
    // These items are passed to the row as they are, with no filtering or sorting.
    val players = data.items
    val isFavouriteGroup = (data is FavouriteGroupData)
    // Compact widths show 3 items and wider layouts show 6.
    val playersVisibleItems = if (isCompactWidth()) 3 else 6
    // The view-all test tag comes from the collection's content-description string resource.
    val viewAllTestTag = R.string.cd_collection_outcome_meditations.testTag(Modifier)
    // The title depends only on data.isPresent.
    val title = stringResource(
        if (data.isPresent) R.string.unlock_meditations else R.string.get_recommendations
    )

    // "View all" is enabled only when data is FavouriteGroupData.
    HomeSectionRow(
        modifier = modifier,
        horizontalContentPaddingDp = headerHorizontalPaddingDp,
        title = title,
        items = players,
        itemWidth = itemWidth,
        visibleItems = playersVisibleItems,
        enableViewAll = isFavouriteGroup,
        isInHomeScreen = true,
        viewAllTestTag = viewAllTestTag,
        actionBtnIcon = R.drawable.core_ic_dots_vertical,
        actionBtnOnClick = {
            showSoMeModal = true
        },
        sectionHeader = {
            HomeSectionRowHeader(
                title = it.title,
                horizontalContentPaddingDp = headerHorizontalPaddingDp,
            )
        },
    ) { item, width ->
        MeditationItemContent(
            player = item, imageWidthDp = width, context = context, enabled = enabled
        )
    }

    if (showSoMeModal) {
        // The action item is flagged by whether outcomes is non-empty. Dismissing clears
        // showSoMeModal, which removes the sheet.
        SheetItemComposable(outcomes = outcomes, listOf(SheetItemHeader, SheetItemAction(outcomes.isNotEmpty())), sheetItemKind = SheetItemKind.OUTCOME_MEDITATIONS, onDismiss = { showSoMeModal = false })
    }
}
