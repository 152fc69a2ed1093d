package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MeditationViewModel
@Inject
constructor(
    private val repo: MeditationsRepository,
    override val analytics: AnalyticsHelper,
    private val amplitudeHelper: AmplitudeHelper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), MeditationAnalyticsEvents {

    private val allTabUiState = MutableStateFlow(CategoryResourcesUiState(mvTopLevelRoute = MVTopLevelRoute.Meditation, actionKey = MeditationTab.ALL, isNewAudioPlayerEnabled = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")))
    // Screens get read-only views; only this class can change either state.
    val allTabUi = allTabUiState.asStateFlow()

    // The featured state uses the same ALL action key as the all tab.
    private val featuredUiState =
        MutableStateFlow(
            CategoryUiStateCopy(
                mvTopLevelRoute = MVTopLevelRoute.Meditation,
                actionKey = MeditationTab.ALL,
            ),
        )
    val featuredUi = featuredUiState.asStateFlow()

}
