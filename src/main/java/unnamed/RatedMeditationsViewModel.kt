package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import com.obdavex.mva.core.common.DataUIState.Loading as InitialMeditations

@HiltViewModel
class RatedMeditationsViewModel @Inject constructor(
    private val repo: MeditationsRepository,
    private val amplitudeHelper: AmplitudeHelper,
    private val ioDispatcher: IoDispatcher
) : ViewModel() {

    /**
     * The audio-player flag is read once, when the view model is built, so a later flag change
     * does not reach this state. The state starts on the ALL tab, top-rated.
     */
    val uiState = MutableStateFlow(
        RatedMeditationUiState(
            originTab = MeditationTab.ALL,
            type = RatedMeditation.Type.TOP_RATED,
            meditations = InitialMeditations,
            isAudioRevampEnabled = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
        )
    )
}
