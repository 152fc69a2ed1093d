/*
 * Holds an author details screen's state and keeps it in step with the repository. The init block
 * seeds uiState, then starts viewModelScope collectors that copy the repository's author, overview
 * and tab results into it. Other collectors reload a tab's content when that tab's sort changes.
 * setSearchQuery starts the fetches for an author; updateFilters changes tab, page size, sort or
 * sheet in one update and logs analytics.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class AuthorDetailsViewModel @Inject constructor(
    private val repository: AuthorsRepository,
    private val amplitudeHelper: AmplitudeHelper,
    override val analytics: AnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), AuthorAnalyticsEvents {
    var isLoaded: Boolean = false
    val uiState: MutableStateFlow<AuthorDetailsUiState>
    val resultLiveData: MutableLiveData<Event<NavigationEvent>>

    init {
        // The flag is read once at construction and passed as the last argument of the initial
        // state.
        val featureFlagEnabled = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
        uiState = MutableStateFlow(
            AuthorDetailsUiState(
                null,
                null,
                "",
                AuthorCategory.ALL,
                null,
                false,
                listOf(AuthorCategory.ALL),
                TabHolder(0, 0),
                false,
                false,
                null,
                LanguageUtils.currentLanguageCode(),
                AuthorDetailsSort.defaults,
                RequestMaps.empty(),
                RequestMaps.empty(),
                emptyMap(),
                featureFlagEnabled
            )
        )
        resultLiveData = MutableLiveData()

        // One collector per tab, reloading that tab's content when its sort changes
        for (category in AuthorCategory.entries.toMutableList()) {
            // distinctUntilChanged means a state update that leaves this tab's sort alone, such as
            // a page size change, does not reload; a tab with no sort set never loads here.
            uiState
                .mapLatest { state -> state.sorts[category] }
                .filterNotNull()
                .distinctUntilChanged()
                .onEach { sort -> repository.loadContent(category, sort) }
                .launchIn(viewModelScope)
        }

        // The author and their content reach the page as the repository loads them; each kind
        // of content is put in its chosen order once it is there.
        repository.author
            .onEach { author -> uiState.update { it.copy(author = author) } }
            .launchIn(viewModelScope)
        repository.overview
            .onEach { overview ->
                uiState.update {
                    it.copy(
                        overview = JavaMutableMap<Any?, Any?>(overview),
                        tabs = listOf(AuthorCategory.ALL) + overview.keys,
                        isContentEmpty = overview.isEmpty(),
                    )
                }
                // New overview data reloads every listed category that already has a sort, even if
                // that sort is unchanged, since the sort collectors fire only on sort changes.
                overview.keys.forEach { category ->
                    uiState.value.sorts[category]?.let { repository.loadContent(category, it) }
                }
            }
            .launchIn(viewModelScope)
        repository.tabResults
            .onEach { results -> uiState.update { it.copy(tabResults = results) } }
            .launchIn(viewModelScope)
    }

    fun setRefreshing(refresh: Boolean) {
        uiState.update {
            it.copy(
                showErrorSnackToast = refresh
            )
        }
    }

    fun setSearchQuery(authorId: String?, source: String?) {
        uiState.update { it.copy(authorId = authorId, source = source) }
        // A null or blank id skips both fetches and sets showErrorSnackToast instead. The two
        // fetches run as separate coroutines on ioDispatcher, so they may finish in either order.
        if (!authorId.isNullOrBlank()) {
            viewModelScope.launch(ioDispatcher) {
                repository.fetchAuthorDetails(authorId, source)
            }
            viewModelScope.launch(ioDispatcher) {
                repository.fetchAuthorContentCount(authorId)
            }
        } else {
            setRefreshing(true)
        }
    }

    fun updateFilters(
        tab: AuthorCategory? = null,
        pageSize: TabHolder? = null,
        sort: Pair<AuthorCategory, AuthorDetailsSort.IType>? = null,
        showSortBottomSheet: Pair<Boolean, String>? = null
    ) {
        // Each null argument keeps the current value; the copy runs inside updateAndGet, so the
        // returned state is the one just stored.
        val state = uiState.updateAndGet {
            it.copy(
                previousPage = tab?.let { _tab ->
                    when {
                        // previousPage becomes the old tab's index only on a real tab change.
                        // Example: tabs [ALL, X, Y], currentTab Y and tab X give previousPage 2,
                        // while passing Y again keeps it. indexOf gives -1 if the old tab is not
                        // in tabs.
                        _tab != it.currentTab -> {
                            it.tabs.indexOf(it.currentTab)
                        }

                        else -> {
                            it.previousPage
                        }
                    }
                } ?: it.previousPage,
                currentTab = tab ?: it.currentTab,
                sorts = sort?.let { selected -> it.sorts + selected } ?: it.sorts,
                tabPageSize = pageSize ?: it.tabPageSize,
                showSortBottomSheet = showSortBottomSheet ?: it.showSortBottomSheet
            )
        }
        sort?.let {
            val currentTab = state.currentTab
            // The check uses the tab current after this update, not the category in the sort pair,
            // and logs nothing on the ALL tab.
            if (currentTab != AuthorCategory.ALL) {
                val params = HashMap<String, Any>()
                params["filters"] = listOf(
                    mapOf(
                        "filter_name" to "author_page_sort",
                        "filter_value" to it.second.analyticsValue
                    )
                )
                params["tab"] = currentTab.analyticsValue
                (analytics as AnalyticsHelperImpl).tracker.logEvent("filters_clicked", params)
            }
        }
        tab?.let {
            // A screen view is logged whenever tab is passed, even if it equals the current tab;
            // sort_by is added only when that tab has a sort.
            val authorDetailsSort: AuthorDetailsSort.IType? = state.sorts[it]
            trackScreenView(
                "author_page",
                it.analyticsValue,
                additions = authorDetailsSort?.let { type -> mapOf("sort_by" to type.analyticsValue) }
            )
        }
    }
}
