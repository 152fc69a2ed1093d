package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuestLessonRatingViewModel @Inject constructor(
    private val questLessonRatingRepository: QuestLessonRatingRepository,
    private val getNudgeUseCase: PostConsumptionUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: IoDispatcher
) : ViewModel() {

    /**
     * A StateFlow gives new collectors its current value, so the first state observers see is
     * InitialNudgeState holding null.
     */
    private val uiState = StateFlowFactory.create(InitialNudgeState(null))

}
