/*
 * Builds a paged, filterable grid of authors with a chips row above it. AuthorsScreen collects the
 * view model's state and paging flow, picks a column count from the width class, and asks the view
 * model once to load data. ScreenContent stacks the grid under the chips row and can open a filter
 * bottom sheet. ResultsSection chooses what the grid shows from the refresh load state. A shared
 * ChipsRowOffset state links the chips row height and offset to the grid's vertical position, and
 * applying filters posts an event, may scroll back to the first item and resets that offset.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.core.R

import kotlinx.coroutines.launch

/**
 * Fills one grid cell with a full author card. A null author yields a placeholder card with its
 * loading animation, and a click on it does nothing, because the callback only runs when an author
 * is present.
 */
@Composable
fun AuthorWidget(scope: LazyGridItemScope, author: Author? = null, onClick: (Author) -> Unit = {}, ) {
    val showPlaceholderAnim = (author == null)
    // The scope is passed in and entered here because animateItem is only reachable inside the
    // grid item scope.
    with(scope) {
        AuthorCard(
            authorName = author?.name,
            authorImgUrl = author?.portraitUrl,
            bio = author?.headline,
            showAnim = showPlaceholderAnim,
            categories = author?.categories,
            onCardClicked = { author?.let { onClick(it) } },
            cardType = AuthorCardType.FULL,
            modifier = Modifier
                .animateItem()
                .padding(top = Dimens.space4)
                .fillMaxWidth(),
        )
    }
}

@Composable
fun AuthorsScreen(vm: AuthorsViewModel, onBackPressed: () -> Unit) {
    val screenSizeDp = getScreenSizeDp()
    val viewState = vm.stateFlow.collectAsStateWithLifecycle()
    val lazyPagingItems = viewState.value.allResults.collectAsLazyPagingItems()

    // Column count per width class is 2 when compact, 4 when medium and 5 otherwise.
    val gridColumnsCount = when {
        isCompactWidth() -> 2
        isMediumWidth() -> 4
        else -> 5
    }
    Scaffold(
        topBar = { PageHeader(onBackPressed = onBackPressed) },
        content = { it -> ScreenContent(gridColumnsCount, Modifier.padding(it), vm, viewState.value, lazyPagingItems) })

    // Keyed on Unit, so LoadData is posted once when the screen enters composition, and a later
    // change in column count or screen size does not post it again. Card width is the whole screen
    // width split evenly, ignoring padding and spacing. For example, 360dp over 2 columns gives
    // 180dp. The height is fixed at 293dp.
    LaunchedEffect(Unit) {
        vm.postViewEvent(
            ViewEvent.LoadData(
                itemCardWidth = (screenSizeDp.width / gridColumnsCount),
                actualItemCardHeight = 293.dp,
            ),
        )
    }
}

/**
 * Empty state for the grid. Its vertical padding is 23 percent of the screen height on each side,
 * so an 800dp tall screen gets 184dp above and 184dp below.
 */
@Composable
fun LazyGridItemScope.EmptyResult() {
    val screenHeight: Dp = getScreenSizeDp().height
    EmptyStateScreen(
        background = MaterialTheme.colorScheme.getDim(),
        noContentIcon = R.drawable.empty_state_icon_authors,
        noContentTitle = stringResource(R.string.no_authors_title),
        noContentDescription = stringResource(R.string.try_adjusting_filters),
        showIcon = true,
        iconSize = 48.dp,
        modifier = Modifier
            .animateItem()
            .fillMaxSize()
            .padding(vertical = 0.23f * screenHeight),
    )
}

/**
 * Footer spinner shown while another page is appended. Its test tag is taken from a string
 * resource.
 */
@Composable
private fun Loading(modifier: Modifier) {
    Box(
        modifier = modifier
            .padding(20.dp)
            .testTag(tag = stringResource(R.string.cd_pb_loading)),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar()
    }
}

/**
 * Header cell with the result count. The whole header fades to transparent while a filter sheet is
 * shown and fades back when it closes. Crossfade is keyed on the pair of visibility and count, so
 * a change in either one crossfades, and the count is drawn only when isVisible is true.
 */
@Composable
fun ResultsCount(scope: LazyGridItemScope, count: Int, isVisible: Boolean, isFilterBottomSheetVisible: Boolean) {
    val alpha by animateFloatAsState(
        targetValue = if (isFilterBottomSheetVisible) 0f else 1f,
        animationSpec = tween(),
    )
    with(scope) {
        Crossfade(
            targetState = isVisible to count,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha)
                .animateItem(),
        ) { (isNotLoading, resultsCount) ->
            if (isNotLoading) ContentResultsCount(resultsCount = resultsCount)
        }
    }
}

@Composable
private fun ResultsSection(
    gridColumnsCount: Int,
    screenHorizontalPadding: Dp,
    modifier: Modifier,
    viewState: AuthorFilterState,
    gridState: LazyGridState,
    lazyPagingItems: LazyPagingItems<Author>,
    onAuthorClick: (String, Author) -> Unit,
) {
    val context = LocalContext.current
    // Grid content depends on viewState.loadStates rather than on lazyPagingItems.loadState. When
    // loadStates is null, no branch matches and the grid stays empty. The bottom padding equals
    // the navigation bar inset, so the last row can scroll clear of it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridColumnsCount),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(
            start = screenHorizontalPadding,
            end = screenHorizontalPadding,
            top = Dimens.space8,
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.space20),
        horizontalArrangement = Arrangement.spacedBy(if (isCompactWidth()) Dimens.space16 else Dimens.space20),
    ) {
        when {
            // During an initial or refreshed load, a hidden header with count 0 keeps the first
            // full-width row in place, followed by ten shimmering placeholder cells.
            viewState.loadStates?.refresh is LoadState.Loading -> {
                item(span = { GridItemSpan(gridColumnsCount) }) { ResultsCount(this, 0, false, viewState.showFilterBottomSheet != null) }
                items(count = 10) {
                    LineShimmering()
                }
            }

            viewState.loadStates?.refresh is LoadState.NotLoading -> {
                // The header count is lazyPagingItems.itemCount, which grows as pages are
                // appended.
                item(span = { GridItemSpan(gridColumnsCount) }) { ResultsCount(this, lazyPagingItems.itemCount, true, viewState.showFilterBottomSheet != null) }

                items(
                    count = lazyPagingItems.itemCount,
                ) { index ->
                    val author = lazyPagingItems[index]

                    // Indexing lazyPagingItems also tells the paging library which position is in
                    // view, and that drives further page loads. A null item leaves its cell empty.
                    author?.let {
                        // The click passes the author's id along with the author to onAuthorClick.
                        AuthorWidget(
                            scope = this,
                            author = author,
                            onClick = { author -> onAuthorClick(author.id, author) },
                        )
                    }
                }
                when {// Append loading state
                    // Append footers take a single cell rather than the full row, since no span is
                    // given.
                    lazyPagingItems.loadState.append is LoadState.Loading -> item { Loading(Modifier) }

                    // Append error
                    lazyPagingItems.loadState.append is LoadState.Error -> {
                        // Falls back to a string resource when the append error has no message.
                        val errorMsg = (lazyPagingItems.loadState.append as LoadState.Error).error.message ?: context.getString(R.string.error_on_loading_more_content_authors_msg)
                        item { ErrorMessage(Modifier) { Text(text = errorMsg) } }
                    }
                }
            }

            // On a refresh error, a full-width cell shows the generic ErrorMessage when the error
            // has no message, and the empty-result view when it has one.
            viewState.loadStates?.refresh is LoadState.Error ->
                item(span = { GridItemSpan(gridColumnsCount) }) {
                    val errorMsg = (lazyPagingItems.loadState.refresh as LoadState.Error).error.message

                    if (errorMsg == null) {
                        ErrorMessage(Modifier.fillMaxHeight()) { contentMsg ->
                            Text(text = contentMsg)
                        }
                    } else { EmptyResult() }
                }
        }
    }
}

/**
 * Lays the grid and the chips row over each other in one Box. The chips row is drawn second, so it
 * sits over the grid's top, and its surface background hides the grid content beneath it.
 */
@Composable
private fun ScreenContent(gridColumnsCount: Int, modifier: Modifier, vm: AuthorsViewModel, viewState: AuthorFilterState, lazyPagingItems: LazyPagingItems<Author>) {
    val coroutineScope = rememberCoroutineScope()
    val gridState = rememberLazyGridState()
    // Grid and chips row share this horizontal padding so their edges line up: 20 on compact
    // width, 28 otherwise.
    val screenHorizontalPadding: Dp = if (isCompactWidth()) Dimens.space20 else Dimens.space28

    // Starts at 0f, and in this code it is only snapped back to 0f after filters are applied.
    val animFilterHideValue = remember { Animatable(0f) }

    // Shared by the nested scroll connection and the offsets of the grid and the chips row
    val topPaddingOffset = remember { mutableStateOf(ChipsRowOffset(0f, 0f)) }
    // Recreated only when gridState changes, so the connection keeps working on the same offset
    // state across recompositions.
    val nestedScrollConnection = remember(gridState) {
        LazyGridNestedScroll(
            lazyGridState = gridState,
            lazyScrollExtValHandler = topPaddingOffset,
        )
    }

    Box(
        modifier = modifier.run {
            fillMaxSize()
                .nestedScroll(nestedScrollConnection)
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // The grid is pushed down by the chips row height plus the current offset. For example, a
        // 120px row with offset -60 puts the grid top at 60px, while the row itself is drawn at
        // -60px.
        ResultsSection(
            gridColumnsCount = gridColumnsCount,
            lazyPagingItems = lazyPagingItems,
            screenHorizontalPadding = screenHorizontalPadding,
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(x = 0, y = (topPaddingOffset.value.height + topPaddingOffset.value.offset).toInt()) },
            viewState = viewState,
            gridState = gridState,
            onAuthorClick = vm::trackAuthorClick,
        )

        // onPlaced stores the measured row height in pixels and keeps the current offset, so the
        // grid follows the row whenever its size changes. hideByFunc maps any value below 1f to 1,
        // and 1f or above to 0.
        MVChipsRow(
            filterChipsMap = viewState.filters.entries,
            chipsRowPadding = PaddingValues(vertical = Dimens.space12, horizontal = screenHorizontalPadding),
            modifier = Modifier
                .fillMaxWidth()
                .onPlaced { topPaddingOffset.value = ChipsRowOffset(it.size.height.toFloat(), topPaddingOffset.value.offset) }
                .offset { IntOffset(x = 0, y = topPaddingOffset.value.offset.toInt()) }
                .background(MaterialTheme.colorScheme.surface),
            hideByFunc = { value -> if (value < 1f) 1 else 0 },
            getFilterChipBackgroundColor = { null },
            getFilterChipElevation = { Dimens.elevation8 },
            getFilterChipLabel = { it.first.key.toString() },
            onClick = { filterKey -> vm.postViewEvent(ViewEvent.ShowFiltersBottomSheet(filterKey)) },
        )

        // The sheet is shown only when a filter key is set and its flag is true. filters must
        // contain that key, or the !! throws.
        viewState.showFilterBottomSheet?.let { (filterKey, showFilterSheet) ->
            if (showFilterSheet) AuthorsFilterBottomSheet(
                filterName = filterKey,
                filterItems = viewState.filters[filterKey]!!,
                onDismiss = { vm.postViewEvent(ViewEvent.HideFiltersBottomSheet(filterKey)) },
                onApplyFilterChoices = { selectedFilters ->
                    coroutineScope.launch {
                        // viewState here is the state captured when this lambda was built, so the
                        // next line compares against the filters from before this apply, and only
                        // a real change scrolls to the first item. scrollToItem suspends, so the
                        // reset steps below run after the scroll.
                        vm.postViewEvent(ViewEvent.ApplyFilters(filterKey, selectedFilters))
                        if (viewState.filters[filterKey] != selectedFilters) gridState.scrollToItem(0)
                        animFilterHideValue.snapTo(0f)
                        // Setting the offset back to 0 with the same height returns the chips row
                        // to its rest position and places the grid directly under it.
                        topPaddingOffset.value = ChipsRowOffset(topPaddingOffset.value.height, 0f)
                    }
                },
            )
        }
    }
}
