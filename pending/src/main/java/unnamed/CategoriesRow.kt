/*
 * Builds home-section rows of meditation categories on HomeSectionRow, in two variants that share
 * their setup and differ only in how each row body is drawn. Both take the items from the given
 * CategoriesData, resolve the title resource, cap the title at 2 lines on compact widths and 5
 * otherwise, and mark the section dark only for favourite-group data. Both give HomeSectionRow a
 * remembered SeeAllClick built from the tab, sub-tab, colour, selection flag, context and tracking
 * callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

/**
 * Multi-category variant: each row body is drawn by CategoryRowContent, which gets the whole
 * CategoriesData and the item spacing as well as the list slice HomeSectionRow passes in.
 */
@Composable
fun MultiCategoryRow(
    startPadding: Dp,
    backgroundColor: Color,
    itemSpacing: Dp,
    modifier: Modifier,
    tab: MVTopLevelRoute,
    subTab: MeditationTab,
    titleRes: Int,
    isSelected: Boolean? = null,
    categories: CategoriesData,
    onTrackSeeAll: (MVTopLevelRoute, MeditationTab) -> Unit,
) {
    val context = LocalContext.current
    val list = categories.items
    // Only FavouriteGroupData turns on dark styling; every other CategoriesData case passes false.
    val isDark = categories is CategoriesData.FavouriteGroupData
    val title = stringResource(titleRes)
    val maxLines = if (isCompactWidth()) 2 else 5

    HomeSectionRow(
        modifier = modifier,
        startPadding = startPadding,
        title = title,
        items = list,
        itemSpacing = itemSpacing,
        maxTitleLines = maxLines,
        isDark = isDark,
        onSeeAllClick = remember(subTab, tab, titleRes, backgroundColor, isSelected, context, onTrackSeeAll) {
            // The keys list every value SeeAllClick is built from. A change in any of them,
            // including a new onTrackSeeAll lambda instance, builds a new handler; otherwise the
            // same one is kept across recompositions. categories is not a key because the handler
            // never reads it.
            SeeAllClick(
                context = context,
                backgroundColor = backgroundColor,
                subTab = subTab,
                isSelected = isSelected,
                route = tab,
                onTrackSeeAll = onTrackSeeAll,
                titleRes = titleRes
            )
        },
    ) { item, itemsList, modifier ->
        CategoryRowContent(
            itemsList = itemsList,
            categories = categories,
            subTab = subTab,
            modifier = modifier,
            meditationTrackSeeAllRoute = tab,
            onTrackSeeAll = onTrackSeeAll,
            isSelected = isSelected,
            context = context,
            itemSpacing = itemSpacing,
        )
    }
}

/**
 * Single-category variant with the same setup, but SingleCategoryRowContent gets neither the
 * CategoriesData nor the item spacing.
 */
@Composable
fun SingleCategoryRow(
    startPadding: Dp,
    backgroundColor: Color,
    itemSpacing: Dp,
    modifier: Modifier,
    tab: MVTopLevelRoute,
    subTab: MeditationTab,
    titleRes: Int,
    isSelected: Boolean? = null,
    categories: CategoriesData,
    onTrackSeeAll: (MVTopLevelRoute, MeditationTab) -> Unit,
) {
    val context = LocalContext.current
    val list = categories.items
    val string = stringResource(titleRes)
    val isDark = categories is CategoriesData.FavouriteGroupData
    val maxLines = if (isCompactWidth()) 2 else 5

    HomeSectionRow(
        modifier = modifier,
        startPadding = startPadding,
        title = string,
        items = list,
        itemSpacing = itemSpacing,
        maxTitleLines = maxLines,
        isDark = isDark,
        onSeeAllClick = remember(subTab, tab, titleRes, backgroundColor, isSelected, context, onTrackSeeAll) {
            SeeAllClick(
                context = context,
                backgroundColor = backgroundColor,
                subTab = subTab,
                isSelected = isSelected,
                route = tab,
                onTrackSeeAll = onTrackSeeAll,
                titleRes = titleRes
            )
        },
    ) { item, itemsList, modifier ->
        SingleCategoryRowContent(
            itemsList = itemsList,
            subTab = subTab,
            modifier = modifier,
            meditationTrackSeeAllRoute = tab,
            onTrackSeeAll = onTrackSeeAll,
            isSelected = isSelected,
            context = context,
        )
    }
}
