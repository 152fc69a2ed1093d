package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import kotlin.math.roundToInt

/**
 * Screen for a meditation modality tab.
 *
 * This screen displays a paginated grid of meditations filtered by the selected tab,
 * with filter chips and top section content (Hero + Featured).
 *
 * @param tab The [MeditationTab] to display; it must be a modality
 */
@Composable
fun ModalityTabScreen(tab: MeditationTab) {
    require(tab.modality) { "$tab is not a modality" }
    // A non-modality tab fails here with IllegalArgumentException before any ViewModel is created.
    val viewModel = hiltViewModel<ModalityViewModel, ModalityViewModel.Factory>(key = tab.name) { factory ->
        factory.create(tab)
    }
    val screenSize = currentScreenSize()
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val pagingItems = state.pagingData.collectAsLazyPagingItems()
    // Column count follows the width class: 2 for compact, 4 for medium and 5 otherwise.
    val columnsCount = when {
        isCompactWidth() -> 2
        isMediumWidth() -> 4
        else -> 5
    }
    ScreenContent(
        columnsCount = columnsCount,
        state = state,
        onFilterClick = viewModel::onFilterClick,
        pagingItems = pagingItems,
    )
    // The sheet is drawn only while the selected filter is marked visible; a dismissed filter
    // stays selected but hidden.
    state.selectedFilter?.let { (filter, isVisible) ->
        if (isVisible) {
            val selectedType = state.filters[filter]
            FilterBottomSheet(
                stringResource(filter.titleRes),
                filter.getTypesForTab(state.tab),
                selectedType,
                { type -> type.toString() },
                onSelect = { type -> viewModel.onFilterTypeSelected(filter, type) },
                onDismiss = { viewModel.onFilterSheetDismissed(filter) },
            )
        }
    }
    // Keyed on the screen size and column count, this runs when the screen enters composition and
    // again whenever either of them changes.
    LaunchedEffect(screenSize, columnsCount) {
        viewModel.onGridConfigChanged(screenSize, columnsCount)
    }
}

/**
 * Main content arrangement with the top section and the scrollable grid section,
 * linked through a nested scroll connection.
 */
@Composable
private fun ScreenContent(
    columnsCount: Int,
    state: ModalityState,
    onFilterClick: (ModalityMeditation.Filter) -> Unit,
    pagingItems: LazyPagingItems<ModalityMeditation>,
) {
    val gridState = rememberLazyGridState()
    // All values stay zero until placement reports the top section and chips heights.
    val dragData = remember { mutableStateOf(DataHolder(0f, 0f, 0f)) }
    val connection = rememberScrollConnection(
        offsets = dragData.value,
        onOffsetsChange = { dragData.value = it },
        gridState = gridState,
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection),
    ) {
        TopSection(
            horizontalPadding = getTabSectionHSpacing(),
            modifier = Modifier
                .fillMaxWidth()
                .onPlaced { coordinates ->
                    dragData.value = dragData.value.copy(topSectionHeight = coordinates.size.height.toFloat())
                }
                .offset { IntOffset(0, dragData.value.scrollOffset.roundToInt()) }
                .topSectionStyle(),
            state = state,
            onChipsPlaced = { coordinates ->
                dragData.value = dragData.value.copy(chipsHeight = coordinates.size.height.toFloat())
            },
            onFilterClick = onFilterClick,
        )
        GridSection(
            columnsCount = columnsCount,
            horizontalPadding = getTabSectionHSpacing(),
            modifier = Modifier
                .fillMaxSize()
                .offset {
                    // The grid sits directly below the top section and shifts by the same
                    // scrollOffset. For example, a 600px top section with scrollOffset -200 puts
                    // the grid top at 400px.
                    IntOffset(0, (dragData.value.topSectionHeight + dragData.value.scrollOffset).roundToInt())
                },
            gridState = gridState,
            state = state,
            pagingItems = pagingItems,
        )
    }
}

/**
 * Keeps the latest offsets, offset callback and grid state for the nested scroll connection.
 */
@Composable
private fun rememberScrollConnection(
    offsets: DataHolder,
    onOffsetsChange: (DataHolder) -> Unit,
    gridState: LazyGridState,
): NestedScrollConnection {
    // The connection is created once, and these holders let it always read the latest offsets,
    // callback and grid state without being rebuilt, so scroll state built up in nestedScroll is
    // kept.
    val currentOffsets = rememberUpdatedState(offsets)
    val currentOnOffsetsChange = rememberUpdatedState(onOffsetsChange)
    val currentGridState = rememberUpdatedState(gridState)
    return remember { ModalityScrollConnection(currentGridState, currentOffsets, currentOnOffsetsChange) }
}

/**
 * Renders the scrollable grid of meditations, with loading and empty states.
 */
@Composable
private fun GridSection(
    columnsCount: Int,
    horizontalPadding: Dp,
    modifier: Modifier,
    gridState: LazyGridState,
    state: ModalityState,
    pagingItems: LazyPagingItems<ModalityMeditation>,
) {
    val context = LocalContext.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnsCount),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(
            start = horizontalPadding,
            end = horizontalPadding,
            bottom = bottomContentPadding(),
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.gridVerticalSpacing),
        horizontalArrangement = Arrangement.spacedBy(getTabSectionCardHSpacing()),
    ) {
        when {
            // A refresh in progress takes precedence, so the whole grid is replaced by one
            // full-row loader, even when earlier items exist.
            pagingItems.loadState.refresh is LoadState.Loading -> item(span = { GridItemSpan(columnsCount) }) {
                Loading(Modifier.fillMaxWidth())
            }

            // The empty state is shown only after refresh has stopped loading, and it spans all
            // columns.
            pagingItems.itemCount == 0 -> item(span = { GridItemSpan(columnsCount) }) {
                EmptyResult()
            }

            else -> items(count = pagingItems.itemCount) { index ->
                AllItemWidget(meditation = pagingItems[index]) { meditation ->
                    if (meditation != null) openModalityMeditation(context, meditation, state.tab)
                }
            }
        }
    }
}

/**
 * Renders the top section containing the Hero section, Featured carousel, and Filter chips.
 */
@Composable
private fun TopSection(
    horizontalPadding: Dp,
    modifier: Modifier,
    state: ModalityState,
    onChipsPlaced: (LayoutCoordinates) -> Unit,
    onFilterClick: (ModalityMeditation.Filter) -> Unit,
) {
    val showFeatured = state.visibleSections().contains(SectionType.FEATURED)
    // The gap below the Hero and Featured sections is 40dp (compact) or 56dp (wider) when Featured
    // is shown, and 8dp or 16dp when it is not.
    val bottomChipsPadding = if (isCompactWidth()) {
        if (showFeatured) Dimens.space40 else Dimens.space8
    } else if (showFeatured) {
        Dimens.space56
    } else {
        Dimens.space16
    }
    val tab = state.tab
    // This is recomputed only when state.filters changes; categories with no types for this tab
    // are left out of the chips row.
    val filterCategories = remember(state.filters) {
        state.filters.filter { category ->
            category.key.getTypesForTab(tab).isNotEmpty()
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        val horizontalSpacing = getTabSectionHSpacing()
        Hero(
            start = horizontalSpacing,
            tab = tab,
            modifier = Modifier.padding(bottom = bottomChipsPadding),
        )
        if (showFeatured) {
            FeaturedSection(
                horizontalPadding = horizontalPadding,
                itemSpacing = getTabSectionCardHSpacing(),
                tab = state.tab,
                modifier = Modifier.padding(bottom = bottomChipsPadding),
                isLoading = state.isLoading,
                data = state.getData(SectionType.FEATURED),
            )
        }
        val chipSpacing = if (isCompactWidth()) Dimens.space10 else Dimens.space16
        MVChipsRow(
            filterCategories.entries,
            Modifier.onPlaced { onChipsPlaced(it) },
            chipSpacing,
            { entry -> entry.key.titleRes },
            { entry -> entry.value != null },
            { entry -> entry.value },
            { entry -> entry.key },
            padding = PaddingValues(
                start = horizontalPadding,
                top = if (showFeatured) Dimens.space0 else Dimens.space16,
                end = horizontalPadding,
                bottom = Dimens.space16,
            ),
            onSelect = { entry -> onFilterClick(entry.key) },
        )
    }
}

@Composable
private fun FeaturedSection(
    horizontalPadding: Dp,
    itemSpacing: Dp,
    tab: MeditationTab,
    modifier: Modifier,
    isLoading: Boolean,
    data: SectionData,
) {
    val context = LocalContext.current
    val items = data.items
    val showPlaceholder = data is LoadingSectionData
    // Featured uses 3 columns on compact widths and 5 otherwise, independent of the grid column
    // count.
    val columns = if (isCompactWidth()) 3 else 5
    HomeSectionRow(
        modifier,
        horizontalPadding,
        stringResource(R.string.featured),
        items,
        itemSpacing,
        columns,
        showPlaceholder,
        itemKey = { item -> item.hashCode() },
    ) { item ->
        FeaturedItem(item, tab, context, isLoading)
    }
}

@Composable
private fun Loading(modifier: Modifier) = Box(
    contentAlignment = Alignment.Center,
    modifier = modifier
        .padding(20.dp)
        .testTag(stringResource(R.string.cd_pb_loading)),
) {
    LoadingIndicator()
}

@Composable
private fun LazyGridItemScope.EmptyResult() = EmptyStateScreen(
    iconRes = R.drawable.ic_no_trainers,
    title = stringResource(R.string.no_authors_title),
    description = stringResource(R.string.try_adjusting_filters),
    showButton = true,
    buttonPadding = 48.dp,
    iconTint = MaterialTheme.colorScheme.emptyStateTint(),
    modifier = Modifier
        .fillMaxSize()
        .animateItem(),
)

/**
 * A null meditation renders a loading placeholder card, and the click callback receives null.
 */
@Composable
private fun LazyGridItemScope.AllItemWidget(
    meditation: ModalityMeditation? = null,
    onClick: (ModalityMeditation?) -> Unit = {},
) {
    // A null meditation renders the card as a placeholder
    MeditationGridItem(
        Modifier
            .animateItem()
            .fillMaxWidth(),
        meditation?.imageUrl,
        meditation?.author?.name,
        meditation?.title,
        meditation != null && meditation.isLocked,
        progress = meditation?.progress,
        orientation = CardOrientation.VERTICAL,
        rating = meditation?.rating,
        showAuthor = true,
        isLoading = meditation == null,
        isCompleted = meditation != null && meditation.isCompleted,
        onClick = { onClick(meditation) },
    )
}
