package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.nudge.MeditationNudgeProvider
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MeditationViewModel2 @Inject constructor(
    private val amplitude: AmplitudeHelper,
    private val repo: MeditationsRepository,
    override val analytics: AnalyticsHelper,
    private val nudgeProvider: MeditationNudgeProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), HasAnalytics {
    /**
     * Starts with every tab listed, no pending action or navigation, and audio revamp off until
     * init reads the flag.
     */
    private val mutableState = MutableStateFlow(
        MainMeditationUiState(
            pendingAction = null,
            pendingTabNavigation = null,
            tabItems = MeditationTab.entries,
            isAudioRevampEnabled = false,
            unwatchedMeditationsTab = null,
            unreadSeriesLessons = false
        )
    )

    private val tabLiveData = MutableLiveData<MeditationTab>()

    private val pendingActionState = MutableStateFlow<PendingMeditationUiAction?>(null)
    val pendingActionFlow = pendingActionState.asStateFlow()

    private val isLoaded = AtomicBoolean(false)
    private val isRefreshing = AtomicBoolean(false)
    private val isActive = AtomicBoolean(false)

    init {
        // The flag is read once at construction; this instance never updates it later.
        mutableState.update { currentState ->
            currentState.copy(isAudioRevampEnabled = amplitude.isFeatureFlagEnabled("crf-enable-new-audio-player"))
        }

        // Both fetches run concurrently on ioDispatcher and are cancelled with viewModelScope when
        // the view model is cleared.
        fetchUnwatchedMeditations()

        fetchNudge()
    }

    private fun fetchUnwatchedMeditations() {
        viewModelScope.launch(ioDispatcher) {
            // first becomes the unwatched tab and second the unread-series flag; update swaps them
            // in atomically without touching other fields.
            repo.fetchUnwatchedAndMySeries().let { result ->
                mutableState.update { currentState ->
                    currentState.copy(
                        unwatchedMeditationsTab = result.first,
                        unreadSeriesLessons = result.second
                    )
                }
            }
        }
    }

    private fun fetchNudge() {
        viewModelScope.launch(ioDispatcher) {
            nudgeProvider.fetchNudgeIfNeeded()
        }
    }

    /**
     * Only records the requested tab in state.
     */
    fun selectTab(tab: MeditationTab) {
        mutableState.update { currentState ->
            currentState.copy(pendingTabNavigation = tab)
        }
    }

}
