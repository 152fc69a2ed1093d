/*
 * Holds the screen state for a list of rated meditations and loads them through the repository on
 * the IO dispatcher. The state starts as loading for the ALL tab and the TOP_RATED type. The audio
 * feature flag is read once, at creation.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.common.DataUIState.Loading as InitialMeditations

@HiltViewModel
class RatedMeditationsViewModel @Inject constructor(
    private val repo: MeditationsRepository,
    private val amplitudeHelper: AmplitudeHelper,
    private val ioDispatcher: IoDispatcher
) : ViewModel() {

    val uiState = MutableStateFlow(
        RatedMeditationUiState(
            originTab = MeditationTab.ALL,
            type = RatedMeditation.Type.TOP_RATED,
            meditations = InitialMeditations,
            isAudioRevampEnabled = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
        )
    )

    /**
     * Refreshes the rated meditations of the state's tab and type, then shows the stored ones in
     * the device language; a failure shows the error.
     */
    fun loadRatedMeditations() {
        // Tab and type are captured before launching, so later state changes do not affect this
        // load.
        val state = uiState.value
        val language = Locale.getDefault().language
        viewModelScope.launch(ioDispatcher) {
            try {
                // The remote fetch runs first; if it throws, the local list is never read and the
                // error is shown instead.
                repo.fetchRatedMeditations(0, language, state.originTab, state.type)
                // Collection continues while the flow emits, and each emission replaces the list.
                // A null list becomes empty, null entries are dropped, and a null flow leaves the
                // state unchanged.
                repo.getLocalRatedMeditations(0, language, state.originTab, state.type)?.collect { list ->
                    uiState.update { it.copy(meditations = DataUIState.Success(list.orEmpty().filterNotNull())) }
                }
            } catch (e: Exception) {
                uiState.update { it.copy(meditations = DataUIState.Error(e)) }
            }
        }
    }
}
