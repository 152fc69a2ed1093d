/*
 * Holds a meditation tab's whole screen state in one StateFlow. When the view model is created,
 * the flow starts with a snapshot of the logged-in user and an Idle entry for every
 * MeditationSection. The init block then registers each section with the base class, which hands
 * new results to the section update extension, and that extension writes them into the flow.
 * refreshUiState replaces only the user snapshot, and the UI reads everything through uiState.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.core.extensions.hasPathwaysNoMeditationsOnlyBundle
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class MeditationTabViewModel @Inject constructor(
    ioDispatcher: IoDispatcher,
    analytics: AnalyticsHelper,
    private val loginModule: LoginModule,
    repo: MeditationsRepository
) : MeditationTabsViewModel<MeditationSection, MeditationsTabUiState>(repo, ioDispatcher),
    MeditationAnalyticsEvents {

    override val analytics: AnalyticsHelper = analytics

    /**
     * Must stay declared above the init block, because Kotlin runs property initializers and init
     * blocks in order, and the sections registered there write into this flow through update.
     */
    private val uiStateFlow =
        MutableStateFlow(
            MeditationsTabUiState(
                user = loginModule.getUser().toPagingState(),
                sections = MeditationSection.entries,
                sectionData =
                MeditationSection.entries
                    .associateWith { FavouriteGroupData.Idle },
            ),
        )

    init {
        observeTab(
            MeditationSection.TOP_RATED,
            MeditationTab.MEDITATION,
            RatedMeditation.Type.TOP_RATED,
            20,
        )
        observeTab(
            MeditationSection.POPULAR_PICKS,
            MeditationTab.MEDITATION,
            RatedMeditation.Type.POPULAR,
            16,
        )
        // Categories fetch on their own but are never refreshed automatically, while curated
        // series sets autoRefresh and leaves autoFetch at its default.
        observeSection(
            limit = 2L,
            section = MeditationSection.CATEGORIES,
            false,
            autoFetch = true,
            autoRefresh = false,
        )
        observeSection(
            limit = 2L,
            section = MeditationSection.CURATED_SERIES,
            true,
            autoRefresh = true,
        )
        // quests
        observeAutoRefresh(
            section = MeditationSection.QUESTS,
            startWithValueZero = false,
        )
    }

    /**
     * Only the user part is rebuilt, so section data already loaded stays as it is.
     */
    override fun refreshUiState() {
        uiStateFlow.update {
            it.copy(user = loginModule.getUser().toPagingState())
        }
    }

    /**
     * A null user still yields a state, with an empty bundle list taken from orEmpty.
     */
    private fun MVUserProfileDetails?.toPagingState(): PagingState =
        PagingState(
            userLevel = getUserLevel(),
            languageCode = currentLanguageCode(),
            userBundles = this?.userLevel?.bundles.orEmpty(),
            hasOnlyQuestBundle = hasOnlyQuestBundle(),
            hasPathwaysNoMeditationsOnlyBundle = hasPathwaysNoMeditationsOnlyBundle(),
        )

    override fun uiState(): StateFlow<MeditationsTabUiState> = uiStateFlow

    /**
     * MutableStateFlow.update retries its lambda if another writer changes the value first, so
     * getSectionUpdate must compute the new state from its input alone.
     */
    public override fun MeditationSection.update(data: ValueWrapper) {
        uiStateFlow.update { it.getSectionUpdate(this, data) }
    }
}
