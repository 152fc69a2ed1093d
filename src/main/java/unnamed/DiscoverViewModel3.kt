/*
 * Holds the enrolled-quests screen state in one MutableStateFlow and derives two outputs from it:
 * a paged quest list and the experiment flag used for tabs. The paging flow reacts only to
 * enrolledQuests values that are a Success status, asks the repository again for each distinct one
 * and is cached in viewModelScope. At creation a coroutine on the IO dispatcher collects an
 * Amplitude feature flag and writes each value into the state, which tabsFlow then exposes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.EnrolledQuestsStatus as Status
import com.obdavex.mva.programs.domain.model.EnrolledQuest

@HiltViewModel
class EnrolledQuestViewModel @Inject constructor(
    private val repo: DiscoverRepository,
    private val amplitude: AmplitudeHelper,
    override val analytics: AnalyticsHelper,
    ioDispatcher: IoDispatcher,
) : ViewModel(), EnrolledQuestLoader {

    // UI state management using StateFlow
    internal val uiStateFlow = MutableStateFlow(
        EnrolledQuestUiState(
            enrolledQuests = null,
            "", "", ExperimentFlag(false)
        )
    )

    // Processing the paging data for quests
    val pagingData: Flow<PagingData<EnrolledQuest>> =
        FlowUtils.flatMapLatest(
            FlowUtils.distinctUntilChanged(
                FlowUtils.map(uiStateFlow) { it.enrolledQuests }
                    .filter { it is Status.Success }
            )
        ) { quests -> repo.getQuests(quests) }
            .cachedIn(viewModelScope)

    /**
     * Starts with the flag off and emits only when featureFlags changes; sharing follows
     * ComposeUtils.sharingStarted.
     */
    val tabsFlow = FlowUtils.stateIn(
        FlowUtils.distinctUntilChanged(FlowUtils.map(uiStateFlow) { it.featureFlags }),
        viewModelScope,
        ComposeUtils.sharingStarted,
        ExperimentFlag(false)
    )

    // Initial load on the IO dispatcher
    init {
        // Launched from init, so collection begins as soon as the view model is built, before any
        // UI collects tabsFlow.
        viewModelScope.launch(ioDispatcher) { loadTabs() }
    }

    /**
     * Both read the current state snapshot, so they return the initial empty strings until
     * something replaces them.
     */
    override fun getTab(): String = uiStateFlow.value.tab

    override fun getSubTab(): String = uiStateFlow.value.subTab

    /**
     * Follows the continue-learning experiment flag for as long as the view model lives.
     */
    private suspend fun loadTabs() {
        // Each emission replaces only featureFlags via copy, leaving quests, tab and sub-tab
        // untouched; update retries the copy if the state changed meanwhile.
        amplitude.isFeatureFlagEnabledFlow("ens-continue-learning-quest-meditation-experiment").collect { enabled ->
            uiStateFlow.update { it.copy(featureFlags = ExperimentFlag(enabled)) }
        }
    }
}
