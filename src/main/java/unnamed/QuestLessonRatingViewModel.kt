package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QuestLessonRatingViewModel @Inject constructor(
    private val questLessonRatingRepository: QuestLessonRatingRepository,
    private val getNudgeUseCase: PostConsumptionUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val analyticsHelper: AnalyticsHelper,
    @com.obdavex.mva.core.di.IODispatcher private val ioDispatcher: IoDispatcher
) : ViewModel() {

    /**
     * A StateFlow gives new collectors its current value, so the first state observers see is
     * InitialNudgeState holding null.
     */
    private val uiState = MutableStateFlow(InitialNudgeState(null))

    val initialNudgeState: StateFlow<InitialNudgeState> = uiState

    private var questId: String = ""
    private var pageId: String = ""

    /**
     * Keeps the completed lesson (its quest and page) for the rating and the nudge tracking, and
     * asks the assistant's post-consumption flow for the lesson's nudge.
     */
    fun getInitialNudgeData(questId: String, pageId: String) {
        this.questId = questId
        this.pageId = pageId
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            uiState.value = InitialNudgeState(getNudgeUseCase.sendPostConsumption(EvePostConsumptionFlow.LESSON, questId, pageId))
        }
    }

    /** Sends the user's 1-5 rating of the completed lesson. */
    fun rateQuestLesson(rating: Int) {
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            // The repository takes the feedback text first, then the page id (as the rating screen's view model calls it).
            questLessonRatingRepository.submitLessonRating("", pageId.toIntOrNull(), rating.toDouble())
        }
        analyticsHelper.tracker.trackEvent(
            "quest_lesson_rated",
            mapOf("quest_id" to questId, "page_id" to pageId, "rating" to rating),
        )
    }

    fun trackNudgeViewed() {
        analyticsHelper.tracker.trackEvent("tooltip_viewed", mapOf("trigger_type" to "automatic", "tooltip_type" to "post consumption feedback", "trigger_from" to "quest_completed"))
    }

    fun trackNudgeCtaClicked(ctaText: String) {
        analyticsHelper.tracker.trackEvent("eve_ai_cta_clicked", mapOf("source" to "lesson_completed", "cta_text" to ctaText))
    }
}
