/*
 * Lays out an author's "All" tab as a lazy grid with a fixed number of columns, plus two helpers
 * that render single grid items inside that grid. Row gaps and the top inset depend on whether the
 * width class is compact. The top inset is applied only while the tab bar is shown. The grid body
 * is built by AllTabGridContent and cached. EmptyContent and SectionRow run in LazyGridItemScope,
 * so each can use animateItem to animate its placement.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow

@Composable
fun AuthorDetailsAllTab(
    horizontalPadding: Dp,
    columns: Int,
    onSeeAll: (String) -> Unit,
    scrollState: LazyGridState,
    uiState: AuthorDetailsUiState,
    onProgramTrack: (Any?) -> Unit,
    onNewEvent: (Any?) -> Unit,
) {
    // Only isOverviewEmpty and tabs are keys, so other uiState changes reuse the cached
    // visibleTabs value.
    val visibleTabs = remember(uiState.isOverviewEmpty, uiState.tabs) { uiState.visibleTabs }
    val compactGrid = isCompactWidth()
    val rowGap = if (compactGrid) SpacingTokens.space40 else SpacingTokens.space48
    // Keeps the last row above the system navigation bar, with an extra space16 gap.
    val bottomContentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + SpacingTokens.space16
    // No top padding is reserved when the tab bar is hidden; otherwise it is 24 or 32 depending on
    // compact width.
    val tabBarClearance = if (!uiState.showTabBar) {
        SpacingTokens.space0
    } else {
        if (compactGrid) SpacingTokens.space24 else SpacingTokens.space32
    }
    // Any change to uiState, columns, padding, visibleTabs or a new callback instance rebuilds the
    // grid content block.
    val gridContent = remember(uiState, columns, onNewEvent, visibleTabs, horizontalPadding, onSeeAll, onProgramTrack) {
        AllTabGridContent(uiState, visibleTabs, columns, onNewEvent, horizontalPadding, onSeeAll, onProgramTrack)
    }

    // Scrolling is allowed only while uiState.showTabs is true.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize(),
        state = scrollState,
        userScrollEnabled = uiState.showTabs,
        contentPadding = PaddingValues(
            top = tabBarClearance,
            bottom = bottomContentPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(rowGap),
        overscrollEffect = null,
        content = gridContent,
    )
}

@Composable
fun LazyGridItemScope.EmptyContent(
    onExploreAuthors: () -> Unit,
) {
    val contentMinHeight = 48.dp
    val modifier = Modifier.animateItem()
    val title = stringResource(R.string.no_content_available_yet)
    val description = stringResource(R.string.author_details_empty_desc)
    val ctaText = stringResource(R.string.explore_authors)
    // Compact screens show the empty state fully opaque, medium ones at 0.55 and wider ones at
    // 0.35.
    val fadeOpacity = when {
        isCompactWidth() -> 1f
        isMediumWidth() -> 0.55f
        else -> 0.35f
    }

    EmptyStateScreen(
        icon = R.drawable.ic_search,
        title = title,
        description = description,
        opacity = fadeOpacity,
        showCta = true,
        ctaText = ctaText,
        minHeight = contentMinHeight,
        modifier = modifier,
        onCtaClick = onExploreAuthors,
    )
}

@Composable
fun LazyGridItemScope.SectionRow(
    rowType: AllRowEnum,
    horizontalPadding: Dp,
    items: List<*>?,
    itemSpacing: Dp,
    onSeeAll: () -> Unit,
    onItemClick: (Any?) -> Unit,
    isLocked: Boolean,
) {
    val isCompact = isCompactWidth()
    // Masterclass rows fit 3 items when compact and 6 otherwise; every other row type fits 2 or 4.
    val itemsPerRow = when {
        rowType == AllRowEnum.MASTERCLASS && isCompact -> 3
        rowType == AllRowEnum.MASTERCLASS -> 6
        isCompact -> 2
        else -> 4
    }

    // A null item list is treated as empty. Each index the row asks for must be below the list's
    // size, because the item lambda reads items.orEmpty()[index].
    HomeSectionRow(
        Modifier.animateItem(),
        horizontalPadding,
        stringResource(rowType.title),
        items,
        itemSpacing,
        itemsPerRow,
        items.isNullOrEmpty(),
        onSeeAll = onSeeAll,
    ) { index ->
        SectionRowItem(items.orEmpty()[index], isCompact, rowType, isLocked, onItemClick)
    }
}
