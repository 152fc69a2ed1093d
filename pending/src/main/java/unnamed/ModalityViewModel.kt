/*
 * Holds the whole screen state for one meditation tab in uiStateFlow and changes it only through
 * read-copy-retry loops. Each loop reads the current value, builds a new state, and repeats until
 * `j` returns true for that pair. The init block ties the ALL section to a paginated repository
 * query and the FEATURED section to a refreshed one. Filter changes are also reported to
 * analytics.
 */
package unnamed

import androidx.paging.PagingData
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MeditationTabViewModelFactory
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.common.domain.model.toApiKey
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow

@HiltViewModel(assistedFactory = MeditationTabViewModelFactory::class)
class ModalityViewModel @AssistedInject constructor(
    amplitude: AmplitudeHelper,
    val loginModule: LoginModule,
    val repo: MeditationsRepository,
    @Assisted val tab: MeditationTab,
    override val analytics: AnalyticsHelper,
    override val ioDispatcher: ps3,
) : AutoRefreshingSectionsViewModel(ioDispatcher), MeditationAnalyticsEvents {

    /**
     * The initial state takes bundles from the logged-in user, or an empty list when there is no
     * user or level. It starts with lastSort 0, default filters, no search query,
     * paginatedSections set to ep5.h and only FEATURED in the expanded map.
     */
    val uiStateFlow: zxi<ModalityState> = ac5.a(
        ModalityState(
            userBundles = UserBundles(
                getUser(loginModule)?.userLevel?.bundles ?: emptyList()
            ),
            lastSort = 0,
            tab = tab,
            isMeditationSubtabsFeatureFlagEnabled = amplitude.isFeatureFlagEnabled(
                "crf-enable-new-audio-player"
            ),
            languageCode = LanguageUtils.currentLanguageCode(),
            filters = ModalityMeditation.Filter.defaultFilters(),
            searchQuery = null,
            paginatedSections = ep5.h,
            sectionsExpandedState = mapOf(ModalitySection.FEATURED to FavouriteGroupData),
        ),
    )

    init {
        // ALL goes through the paginated path with getAllModalityMeditations, and its onEmpty does
        // nothing.
        observeAndRefreshPaginated(
            sectionKey = ModalitySection.ALL,
            onEmpty = { },
            action = repo::getAllModalityMeditations,
        )

        val section = ModalitySection.FEATURED

        // FEATURED passes refreshUiState as its refresh, so bundles and language are read again
        // each time it refreshes.
        observeAndRefresh(
            sectionKey = section,
            refresh = { refreshUiState() },
            action = repo::getFeaturedModalityMeditations,
            onEmpty = { },
        )
    }

    override fun uiState(): xxi<ModalityState> = uiStateFlow


    /**
     * The state is read again inside the loop, so every retry applies getSectionUpdate to the
     * newest state and not a stale copy.
     */
    override fun update(sectionKey: ModalitySection, data: SectionData) {
        do {
            val currentState = uiStateFlow.value
        } while (!uiStateFlow.j(currentState, currentState.getSectionUpdate(sectionKey, data)))
    }

    /**
     * A null argument leaves that field as it is; for example, updateFilters(sort = 2) sets
     * lastSort to 2 and keeps the filters and the query.
     */
    fun updateFilters(
        sort: Int? = null,
        filters: Pair<ModalityMeditation.Filter, ModalityMeditation.Filter.IType>? = null,
        searchQuery: Pair<*, *>? = null,
    ) {
        do {
            val currentState = uiStateFlow.value
            val newState = currentState.copy(
                lastSort = sort ?: currentState.lastSort,
                filters = filters?.let { currentState.filters + it }
                    ?: currentState.filters,
                searchQuery = searchQuery ?: currentState.searchQuery,
            )
        } while (!uiStateFlow.j(currentState, newState))

        // The event is sent only when a filter pair is given, and only after the state loop has
        // finished, so the tab is read from the updated state.
        filters?.let {
            val subtab = uiStateFlow.value.tab.toApiKey()
            val filter = mapOf(
                "filter_name" to it.first.filterName(),
                "filter_value" to it.second.analyticsName,
            )
            // subtab and section both hold the same API key of the tab.
            val properties = hashMapOf<String, Any>("subtab" to subtab, "section" to subtab)
            properties["filters"] = listOf(filter)
            properties["tab"] = "meditations"
            analytics.getStore().trackEvent("filters_clicked", properties)
        }
    }

    /**
     * Rebuilds only the user bundles and the language code and keeps every other field, so filters
     * and sections survive a refresh.
     */
    override fun refreshUiState() {
        do {
            val currentState = uiStateFlow.value
            val newState = currentState.copy(
                userBundles = UserBundles(
                    getUser(loginModule)?.userLevel?.bundles ?: emptyList(),
                ),
                languageCode = LanguageUtils.currentLanguageCode(),
            )
        } while (!uiStateFlow.j(currentState, newState))
    }

    /**
     * The whole paginated flow is replaced, not merged with the previous one.
     */
    override fun updatePagination(results: Flow<PagingData<MeditationSectionWithTab>>) {
        do {
            val currentState = uiStateFlow.value
            val newState = currentState.copy(
                paginatedSections = results,
            )
        } while (!uiStateFlow.j(currentState, newState))
    }

}
