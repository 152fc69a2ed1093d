package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.nudge.MeditationNudgeProvider
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MeditationViewModel2 @Inject constructor(
    private val amplitude: AmplitudeHelper,
    private val repo: MeditationsRepository,
    val analytics: AnalyticsHelper,
    private val nudgeProvider: MeditationNudgeProvider,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts with every tab listed, no pending navigation or nudge, and audio revamp off until
     * init reads the flag.
     */
    private val mutableState = MutableStateFlow(
        MainMeditationUiState(
            tabChangeSource = null,
            pendingTabNavigation = null,
            tabs = MeditationTab.entries,
            isAudioRevampEnabled = false,
            nudgeDescription = null,
            nudgeIsReturningUser = false
        )
    )
    val uiState: StateFlow<MainMeditationUiState> = mutableState.asStateFlow()

    /** The meditations of each tab loaded so far, keyed by tab. */
    private val tabMeditationsState = MutableStateFlow<Map<MeditationTab, List<OVMedia>>>(emptyMap())
    val tabMeditations: StateFlow<Map<MeditationTab, List<OVMedia>>> = tabMeditationsState.asStateFlow()

    private val tabLiveData = MutableLiveData<MeditationTab>()

    val isLoaded = AtomicBoolean(false)
    val isRefreshing = AtomicBoolean(false)
    private val isActive = AtomicBoolean(false)

    init {
        // The flag is read once at construction; this instance never updates it later.
        mutableState.update { currentState ->
            currentState.copy(isAudioRevampEnabled = amplitude.isFeatureFlagEnabled("crf-enable-new-audio-player"))
        }

        // Both fetches run concurrently on ioDispatcher and are cancelled with viewModelScope when
        // the view model is cleared.
        loadTab(MeditationTab.ALL)

        fetchNudge()
    }

    private fun loadTab(tab: MeditationTab) {
        viewModelScope.launch(ioDispatcher) {
            fetchTab(tab)
        }
    }

    /**
     * ALL lists the member's recently played meditations, SOUND_SCAPE the sounds and every other tab
     * the meditations. Each emission (cached copy first, then the server's) replaces the tab's list;
     * a failed load keeps what the tab showed.
     */
    private suspend fun fetchTab(tab: MeditationTab) {
        runCatching {
            when (tab) {
                MeditationTab.ALL -> repo.getRecentMeditations(20)
                MeditationTab.SOUND_SCAPE -> repo.getAllSounds()
                else -> repo.getAllMeditations()
            }.collect { meditations ->
                tabMeditationsState.update { it + (tab to meditations) }
            }
        }
    }

    /** A played or favoured meditation reloads every tab shown so far. */
    suspend fun onTabEvent() {
        tabMeditationsState.value.keys.forEach { fetchTab(it) }
    }

    private fun fetchNudge() {
        viewModelScope.launch(ioDispatcher) {
            // A failed request leaves the tab without a nudge.
            val description = runCatching { nudgeProvider.getDescription(null, null) }.getOrNull()
            mutableState.update { it.copy(nudgeDescription = description) }
        }
    }

    /**
     * Only records the requested tab in state.
     */
    fun selectTab(tab: MeditationTab) {
        mutableState.update { currentState ->
            currentState.copy(pendingTabNavigation = tab)
        }
        if (tab !in tabMeditationsState.value) loadTab(tab)
    }

}
