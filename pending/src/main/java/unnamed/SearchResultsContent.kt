/*
 * Renders the search results screens in Compose: a pager whose pages are built by
 * MultiContentLambda, header rows with an animated hit count and an optional filter control, a
 * per-tab paged result list, and the top results list with its section headers. TabResultsWidget
 * picks one result type, collects that type's paging flow from uiState.tabResults, and derives
 * loading and empty flags that drive the list content, scrolling and two effects. The selected
 * result type lives in a remembered MutableState that the list content and both effects share and
 * may change.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchTab

/**
 * Every page of the pager gets the same uiState and callbacks; MultiContentLambda receives the
 * callbacks in a different order than this function's parameters.
 */
@Composable
fun SearchResultsWidget(
    modifier: Modifier,
    pagerState: PagerState,
    uiState: SearchUiState,
    navigateToTab: (SearchTab) -> Unit,
    onEmptyResult: (SearchInputChange) -> Unit,
    onSubTabChange: (ResultType) -> Unit,
    onResultItemClick: (SearchTab, SearchResult.Item) -> Unit,
    onFilterClick: (SearchResult.Header.Filter) -> Unit
) {
    // With user scrolling off, pages change only through pagerState, for example when
    // navigateToTab leads to a scroll call elsewhere.
    HorizontalPager(
        modifier = modifier.fillMaxWidth(),
        state = pagerState,
        userScrollEnabled = false
    ) {
        MultiContentLambda(uiState, navigateToTab, onResultItemClick, onEmptyResult, onFilterClick, onSubTabChange)
    }
}

@Composable
fun TabResultsHeader(
    header: SearchResult.Header,
    filter: SearchInput.Filter,
    onFilterClick: (SearchResult.Header.Filter) -> Unit
) {
    // animateContentSize smooths the row's size change when the filter control appears or
    // disappears with the header's type.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getSearchHorizontalPadding(),
                vertical = Dimens.space20
            )
            .animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A new hits value starts a transition; weight(1f) lets the count take all width the
        // filter control leaves.
        AnimatedContent(
            modifier = Modifier.weight(1f),
            targetState = header.hits,
            label = "",
            transitionSpec = MultiLambdaDispatcher2(16),
            content = SearchSectionFooter.hitsContent
        )
        if (header is SearchResult.Header.Filter) {
            // Lifting the minimum interactive size keeps the filter control from being padded up
            // to the standard touch target inside this row.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                ComposeLambdaDispatcher10(
                    onFilterClick = onFilterClick,
                    header = header,
                    appliedFilter = filter
                )
            }
        }
    }
}

@Composable
fun TabResultsWidget(
    tab: SearchTab,
    uiState: SearchUiState,
    navigateToTab: (SearchTab) -> Unit,
    onEmptyResult: (SearchInputChange) -> Unit,
    onSubTabChange: (ResultType) -> Unit,
    onResultItemClick: (SearchResult.Item) -> Unit = MultiLambdaDispatcher2(17),
    onTabSelected: (SearchTab) -> Unit = MultiLambdaDispatcher2(18)
) {
    val state = rememberLazyListState()
    // Prefer the selected sub tab, otherwise the first result type that has hits
    val selectedResultType: MutableState<ResultType> = remember {
        mutableStateOf(
            if (uiState.subTab != null && tab.subTabs.contains(uiState.subTab)) {
                uiState.subTab.resultType
            } else {
                val top = uiState.topResults
                tab.resultTypes.firstOrNull {
                    when (it)
                    {
                        ResultType.QUEST -> (top[ResultType.QUEST]?.header?.hits ?: 0) > 0
                        ResultType.MEDITATION -> ((top[ResultType.MEDITATION]?.header as? SearchResult.Header.Filter.Meditation)?.meditations?.value ?: 0) > 0
                        // The sound count is read from the header stored under the MEDITATION key,
                        // not under SOUND.
                        ResultType.SOUND -> ((top[ResultType.MEDITATION]?.header as? SearchResult.Header.Filter.Meditation)?.sounds?.value ?: 0) > 0
                    }
                } ?: tab.resultTypes.last()
            }
        )
    }

    // The non-null assertion throws if tabResults holds no flow for the selected type.
    val result = uiState.tabResults[selectedResultType.value]!!.collectAsLazyPagingItems()

    val isEmptyResult = result.isPagingEmpty
    // An empty result also counts as loading while the last query recorded for the Top tab differs
    // from the current input, so an outdated empty page shows as loading rather than empty.
    val isLoading = uiState.isLoading || result.isInitialLoading || (
            isEmptyResult && (uiState.lastTabQueries[SearchTab.Top] != uiState.input)
    )

    // Scrolling is turned off while the result is empty.
    LazyColumn(
        state = state,
        modifier = Modifier
            .fillMaxSize()
            .withScrollableState(state),
        userScrollEnabled = !isEmptyResult,
        content = remember(tab, uiState, isLoading, isEmptyResult, result, navigateToTab, onEmptyResult, onResultItemClick) {
            TabResultsContent(tab, uiState, isLoading, isEmptyResult, result, selectedResultType, onEmptyResult, onResultItemClick, navigateToTab)
        }
    )

    // Runs on first composition and again each time the selected result type changes.
    LaunchedEffect(selectedResultType.value) {
        ResultTypeTabSelector(tab, onTabSelected, selectedResultType)
    }

    // Runs on first composition and again whenever the result switches between empty and
    // non-empty.
    LaunchedEffect(isEmptyResult) {
        UiStateCoroutine(isEmptyResult, onSubTabChange, selectedResultType)
    }
}

/**
 * Title row for a top results section; the see-all control appears only when count is positive,
 * with its touch area widened 2.5 times in both directions.
 */
@Composable
fun TopResultHeader(count: Int, topPadding: Dp, @StringRes titleRes: Int, onSeeAllClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = getSearchHorizontalPadding(),
                end = getSearchHorizontalPadding(),
                top = topPadding,
                bottom = Dimens.space16
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(titleRes),
            style = getHeadline3(MaterialTheme.typography),
            color = getPotent(MaterialTheme.colorScheme)
        )
        if (count > 0) ExtendTouchArea(
            horizontalWidthMultiplier = 2.5f,
            verticalWidthMultiplier = 2.5f,
            block = ComposeWidgetLambda(onSeeAllClick, count)
        )
    }
}

@Composable
fun TopResultsWidget(uiState: SearchUiState, onResultClick: (SearchTab, SearchResult.Item) -> Unit, onSeeAllClick: (ResultType) -> Unit) {
    val state = rememberLazyListState()
    // Key of the first entry, in the map's iteration order, whose items are non-empty; null when
    // every entry is null or empty.
    val lastTab = uiState.topResults.entries
        .firstOrNull { it.value?.items?.isNotEmpty() == true }
        ?.key
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .withScrollableState(state),
        state = state,
        content = remember(uiState, lastTab, onResultClick, onSeeAllClick) {
            LambdaDispatcher9(uiState, lastTab, onResultClick, onSeeAllClick)
        }
    )
}
