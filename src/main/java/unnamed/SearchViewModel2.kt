/*
 * Holds the search screen state in one MutableStateFlow and drives every search from it. Init
 * builds a start state and launches collectors on ioDispatcher. One collector reloads recent
 * searches when the origin route changes. One runs the Top search, and one per ResultType runs a
 * paged search. Each search collector goes through debounceSearch, which writes loading flags and
 * results back into the same state. updateState is how callers change the query, tab or filter.
 * onResultClicked saves the result, emits a click event and sends analytics.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.data.repository.SearchRepository
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchResults
import com.obdavex.mva.search.domain.model.SearchTab
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel2 @Inject constructor(
    val repository: SearchRepository,
    override val analytics: AnalyticsHelper,
    @IODispatcher val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SearchAnalyticsTracker {

    /**
     * Assigned in the first init block; it has to come before the uiState initializer and the
     * second init, which run in declaration order and read it.
     */
    val _state: MutableStateFlow<SearchUiState>

    init {
        val input = SearchInput(0, "", SearchInput.Filter(), LanguageUtils.currentLanguageCode())
        val route = MVTopLevelRoute.Today
        // With the route fixed to Today, this falls to else and the start tab is SearchTab.Top.
        val tab = when (route) {
            MVTopLevelRoute.Program -> SearchTab.Programs
            MVTopLevelRoute.Meditation -> SearchTab.Meditations
            else -> SearchTab.Top
        }
        _state = MutableStateFlow(
            SearchUiState(
                null,
                false,
                false,
                input,
                route,
                tab,
                emptyMap(),
                emptyFlow(),
                emptyMap(),
                ResultType.entries.associateWith { emptyFlow<PagingData<SearchResult.ResultItem>>() }
            )
        )
    }

    val _events = MutableLiveData<Event<OnResultClick>>()

    val uiState = _state.asStateFlow()

    /**
     * Read-only view of _events; _events is set with value in onResultClicked, so that method has
     * to run on the main thread.
     */
    val events: LiveData<Event<OnResultClick>> = _events

    init {
        // One observer for the recent searches of the origin route, one for the top results, then one
        // per ResultType, all on ioDispatcher.
        viewModelScope.launch(ioDispatcher) {
            // distinctUntilChanged reloads recent searches only when the origin changes; the
            // update below emits a new state with the same route, so it does not trigger another
            // load.
            _state.map { it.originRoute }.distinctUntilChanged().collect { route ->
                val recentSearches = repository.getRecentSearches(route)
                _state.update { it.copy(clickedSearches = recentSearches) }
            }
        }

        viewModelScope.launch(ioDispatcher) {
            // The mapper turns the repository's keys into ResultType with valueOf; an unknown key
            // throws, which reaches the catch in debounceSearch and stops Top searches.
            debounceSearch(uiState, SearchTab.Top, { results ->
                @Suppress("UNCHECKED_CAST")
                results as Map<ResultType, SearchResults>
                _state.update { it.copy(isLoading = it.resolveLoading(SearchTab.Top, false), topResults = results) }
            }, this) { input -> repository.getResults(input as SearchInput, SearchTab.Top.resultTypes).mapKeys { ResultType.valueOf(it.key) } }
        }

        // Each type gets its own coroutine and its own debounce, so tabs search independently.
        for (resultType in ResultType.entries) {
            viewModelScope.launch(ioDispatcher) {
                debounceSearch(uiState, resultType, { results ->
                    @Suppress("UNCHECKED_CAST")
                    results as Flow<PagingData<SearchResult.ResultItem>>
                    _state.update { it.copy(isLoading = it.resolveLoading(resultType, false), tabResults = it.tabResults + (resultType to results)) }
                }, this) { input -> repository.getPagedResults(input as SearchInput, resultType).cachedIn(viewModelScope) }
            }
        }
    }

    /**
     * Chains the search flow for [key] and launches it in [scope], passing each mapped value to [onResult].
     */
    @OptIn(FlowPreview::class)
    fun debounceSearch(
        uiState: StateFlow<SearchUiState>,
        key: Any?,
        onResult: (Any?) -> Unit,
        scope: CoroutineScope,
        mapper: suspend (Any?) -> Any?
    ) {
        val selected = uiState.filter { it.isRelevantTo(key) }
        // Comparing only the input means state writes that leave the input alone, such as the
        // loading flag set just below, do not start another search.
        val distinct = selected.map { it.input }.distinctUntilChanged()
        // Loading is set before the 500 ms debounce.
        // Only a value followed by 500 ms without a newer one passes on.
        val debounced = distinct.onEach { _state.update { it.copy(isLoading = true) } }.debounce(500L)
        val mapped = debounced.map(mapper)
        val withCallback = mapped.onEach(onResult)
        // A failed search ends this key's chain.
        withCallback.catch { _state.update { it.copy(isLoading = it.resolveLoading(key as Any, false)) } }.launchIn(scope)
    }

    /**
     * Applies the given changes to the search state; arguments left null keep or derive the current values.
     */
    fun updateState(
        limit: Int? = null,
        newQuery: String? = null,
        newTab: SearchTab? = null,
        newSubTab: SearchTab.SubTab? = null,
        isAdvancedOptions: Boolean? = null,
        newOrigin: MVTopLevelRoute? = null,
        newFilter: SearchInput.Filter? = null
    ) {
        _state.update { state ->
            var subTab = state.subTab
            val input = state.input
            // The old filter is kept only if newQuery, newTab and newSubTab all equal the current
            // values; nulls are compared too, so leaving any of them null resets to a fresh
            // Filter().
            val filter = newFilter
                ?: if (newQuery == input.query && newTab == state.tab && newSubTab == subTab) input.filter else SearchInput.Filter()
            // An explicit tab wins. Otherwise a new origin moves only the Top tab: Program gives
            // Programs, Meditation gives Meditations, and others stay Top. A non-Top tab is kept.
            val tab = newTab ?: if (newOrigin != null) {
                if (state.tab == SearchTab.Top) {
                    when (newOrigin) {
                        MVTopLevelRoute.Program -> SearchTab.Programs
                        MVTopLevelRoute.Meditation -> SearchTab.Meditations
                        else -> SearchTab.Top
                    }
                } else state.tab
            } else state.tab
            if (newSubTab == null) {
                // Without an explicit sub-tab, the current one is cleared only when the tab
                // changes to one whose subTabs do not contain it.
                if (tab != state.tab && subTab !in tab.subTabs) {
                    subTab = null
                }
            } else {
                subTab = newSubTab
            }
            // Without an explicit value, a new query bases advanced mode on the old tab. No origin
            // change keeps the current mode. An origin change bases it on the new tab.
            val isAdvanced = isAdvancedOptions
                ?: if (newQuery != null) {
                    state.tab == SearchTab.Programs || state.tab == SearchTab.Meditations
                } else if (newOrigin == null) {
                    state.isAdvanceMode
                } else {
                    tab == SearchTab.Programs || tab == SearchTab.Meditations
                }
            // A limit is taken only while the current one is 0. Example: 0 with 20 gives 20, and a
            // later 40 keeps 20.
            val page = if (limit != null && input.limit == 0) limit else input.limit
            val origin = newOrigin ?: state.originRoute
            // Setting a tab or sub-tab explicitly clears loading; other changes keep it.
            val loading = if (newTab == null && newSubTab == null) state.isLoading else false
            val query = newQuery ?: input.query
            state.copy(
                subTab = subTab,
                isLoading = loading,
                isAdvanceMode = isAdvanced,
                input = input.copy(
                    limit = page,
                    query = query,
                    filter = filter
                ),
                originRoute = origin,
                tab = tab
            )
        }
    }

    fun onResultClicked(
        location: String,
        result: SearchResult.ResultItem
    ) {
        // The save runs on ioDispatcher and is not awaited; the event and analytics below go on at
        // once.
        viewModelScope.launch(ioDispatcher) {
            repository.saveRecentSearch(result)
        }
        _events.value = Event(OnResultClick(result))
        val query = uiState.value.input.query
        val tab = uiState.value.tab
        // Locale.ENGLISH keeps the lowercase class name the same on every device locale; an
        // anonymous class gives null and the search_tab key is left out.
        val tabName = tab::class.simpleName?.lowercase(Locale.ENGLISH)
        val assetType: Any = when (result.type) {
            ResultType.QUEST -> "programs"
            ResultType.MEDITATION -> "meditations"
            // For SOUND the value is a Pair of "meditations" and the title, not a plain string.
            ResultType.SOUND -> "meditations" to result.title
        }
        val attributes = HashMap<String, Any?>()
        attributes["asset_type"] = assetType
        attributes["asset_id"] = result.id
        attributes["asset_name"] = result.title
        attributes["result_location"] = location
        // Positions are sent one-based: pos 0 is reported as 1.
        attributes["result_position"] = result.pos.inc()
        if (tabName != null) {
            attributes["search_tab"] = tabName
        }
        // An empty query adds no keyword attribute.
        if (query.isNotEmpty()) {
            attributes["keyword"] = query
        }
        (analytics as AnalyticsHelperImpl).tracker.track("search_result_clicked", attributes)
    }
}
