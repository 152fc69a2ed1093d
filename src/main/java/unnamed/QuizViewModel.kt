/*
 * Holds the quiz screen's state in a MutableStateFlow, loads, reviews and submits quizzes through
 * injected use cases, and sends analytics events built from that state. startQuiz resets the state
 * to loading, then fetches the questions on the IO dispatcher and stores either the quiz or an
 * error. restart only forwards to startQuiz. getResults and submitAnswers are suspend functions
 * that call the use cases' repositories and record failures as FailedToGetResponse. The track
 * methods read the quiz id, quest, page data and question index from the current state, so they
 * report whatever startQuiz or getResults stored last.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val getQuizQuestionsUseCase: GetQuizQuestionsUseCase,
    private val submitQuizAnswersUseCase: SubmitQuizAnswersUseCase,
    private val getQuizResultsUseCase: GetQuizResultsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * This flow is the single store of screen state. uiState exposes it read-only, and uiStateFlow
     * exposes it writable.
     */
    private val _uiState = MutableStateFlow(EveQuizUIState())
    val uiState: StateFlow<EveQuizUIState> = _uiState.asStateFlow()

    /**
     * Clears the review mode and explanation bottom sheet flags.
     */
    fun resetState() {
        // update applies the copy atomically against the latest value, so concurrent writes from
        // the IO coroutine are not lost.
        _uiState.update {
            it.copy(
                isReviewMode = false,
                showExplanationBottomSheet = false,
            )
        }
    }

    fun startQuiz(
        quizId: String,
        quizTitle: String,
        questId: Int,
        questName: String,
        pageId: Int,
        pagePosition: Int,
        totalQuestions: Int,
    ) {
        _uiState.update {
            // These arguments bind by position to the leading parameters of EveQuizUIState.copy.
            // Reordering that class's parameters would silently move the values into different
            // fields.
            it.copy(
                null,
                0,
                null,
                emptyList(),
                false,
                false,
                true,
                null,
                null,
                false,
                questId,
                questName,
                pageId,
                pagePosition,
            )
        }

        // Each call launches a new fetch, and the state flow may be updated from the dispatcher's
        // thread.
        viewModelScope.launch(ioDispatcher) {
            getQuizQuestionsUseCase(quizId)
                .fold(
                    onSuccess = { quiz ->
                        _uiState.update {
                            // The state is written before trackQuizLoaded runs, because that
                            // method reads the quiz id and the current question from it.
                            it.copy(
                                quiz = quiz,
                                selectedAnswers = emptyList(),
                                currentQuestionIndex = 0,
                                isLoading = false,
                                questId = questId,
                                questName = questName,
                                pageId = pageId,
                                pagePosition = pagePosition,
                            )
                        }

                        trackQuizLoaded()
                    },
                    onFailure = { error ->
                        _uiState.update {
                            // The error itself is not inspected. The previous quiz value is kept,
                            // and only the loading flag, the error type and the quest and page
                            // data change.
                            it.copy(
                                isLoading = false,
                                errorType = ChatErrorType.FailedToGetResponse,
                                questId = questId,
                                questName = questName,
                                pageId = pageId,
                                pagePosition = pagePosition,
                            )
                        }
                    },
                )
        }
    }

    /** The state the quiz screen's activity edits directly. */
    val uiStateFlow: MutableStateFlow<EveQuizUIState>
        get() = _uiState

    val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * This requires the injected helper to be an AnalyticsHelperImpl; any other implementation
     * makes the cast throw ClassCastException.
     */
    val analyticsManager: AnalyticsHelperImpl
        get() = analyticsHelper as AnalyticsHelperImpl

    /** Loads the quiz again from its first question (the activity's start and rematch). */
    fun restart(quizId: String, quizTitle: String, questId: Int, questName: String, pageId: Int, pagePosition: Int, retakeLimit: Int) {
        startQuiz(quizId, quizTitle, questId, questName, pageId, pagePosition, retakeLimit)
    }

    /** Shows a quiz already taken: its questions, the answers given and the score. */
    suspend fun getResults(quizId: String, quizTitle: String, answerScore: Int?, retakeLimit: Int) {
        // This runs in the caller's coroutine context, not on ioDispatcher. On success,
        // filterIsInstance keeps only the UserAnswers elements of the returned answers.
        runCatching { getQuizResultsUseCase.repository.getQuizResults(quizId) }
            .onSuccess { results ->
                _uiState.update {
                    it.copy(
                        quiz = results.quizData,
                        quizResult = results.quizResult,
                        selectedAnswers = results.userAnswers.filterIsInstance<UserAnswers>(),
                        isLoading = false,
                    )
                }
            }
            .onFailure { _uiState.update { it.copy(isLoading = false, errorType = ChatErrorType.FailedToGetResponse) } }
    }

    suspend fun submitAnswers(quiz: QuizData, answers: List<UserAnswers>) {
        // On success the state is left unchanged. On failure, only errorType is set.
        runCatching { submitQuizAnswersUseCase.repository.submitQuizAnswers(quiz.id, answers) }
            .onFailure { _uiState.update { it.copy(errorType = ChatErrorType.FailedToGetResponse) } }
    }

    fun resetResults() = resetState()

    fun trackEvent(source: String, ctaText: String, ctaType: String) = trackCtaClicked(source, ctaText, ctaType)

    /** After [action] the result page shows; its "loaded" event names the action as source. */
    fun trackAction(action: String) = trackQuizResultPageLoaded(action)

    /**
     * Every null state field is left out of the event, because the map holds only non-null values.
     */
    fun trackCtaClicked(source: String, ctaText: String, ctaType: String) {
        val currentState = _uiState.value
        val questId = currentState.questId
        val quizId = currentState.quiz?.id
        val questName = currentState.questName
        val pageId = currentState.pageId
        val pagePosition = currentState.pagePosition
        // The order is 1-based, so the first question, at index 0, is reported as 1.
        val questionOrder = currentState.currentQuestionIndex + 1

        val properties = hashMapOf<String, Any>("source" to source, "cta_text" to ctaText)
        properties["cta_type"] = ctaType
        properties["question_order"] = questionOrder
        properties["question_type"] = "single_choice"
        quizId?.let { properties["quiz_id"] = it }
        questId?.let { properties["quest_id"] = it.toInt() }
        questName?.let { properties["quest_name"] = it }
        pageId?.let { properties["page_id"] = it.toInt() }
        pagePosition?.let { properties["page_position"] = it.toInt() }

        (analyticsHelper as AnalyticsHelperImpl).store.track("eve_ai_cta_clicked", properties)
    }

    /**
     * Tracks the quiz loaded event for the current question.
     */
    private fun trackQuizLoaded() {
        val currentState = _uiState.value
        val question = currentState.currentQuestion
        val quizId = currentState.quiz?.id
        val questionOrder = currentState.currentQuestionIndex + 1
        val questId = currentState.questId
        val questName = currentState.questName
        val pageId = currentState.pageId
        val pagePosition = currentState.pagePosition

        // Nothing is tracked unless both a current question and a quiz id exist. For example,
        // after a failed load the quiz is null, so no event is sent.
        if (question != null && quizId != null) {
            val properties = hashMapOf<String, Any>("quiz_id" to quizId)
            properties["question_id"] = question.id
            properties["question_type"] = "single_choice"
            properties["question_order"] = questionOrder
            questId?.let { properties["quest_id"] = it.toInt() }
            questName?.let { properties["quest_name"] = it }
            pageId?.let { properties["page_id"] = it.toInt() }
            pagePosition?.let { properties["page_position"] = it.toInt() }

            (analyticsHelper as AnalyticsHelperImpl).store.track("eve_ai_quiz_loaded", properties)
        }
    }

    /**
     * Tracks the quiz result page loaded event.
     */
    fun trackQuizResultPageLoaded(source: String) {
        val currentState = _uiState.value
        // Without a stored result the method returns and sends no event.
        val result = currentState.quizResult ?: return

        val totalQuestions = result.totalQuestions
        val quizId = currentState.quiz?.id
        if (quizId != null) {
            // The score is a truncated percentage: 7 correct out of 9 gives 77.7, reported as 77.
            // A total of 0 gives a score of 0.
            val quizScore =
                if (totalQuestions > 0) {
                    ((result.correctAnswers.toFloat() / totalQuestions.toFloat()) * 100).toInt()
                } else {
                    0
                }

            val properties = hashMapOf<String, Any>("quiz_id" to quizId)
            properties["total_questions"] = totalQuestions
            properties["quiz_score"] = quizScore
            properties["source"] = source
            // This event sends quest_id and page_id as strings, while the other events send them
            // as integers.
            currentState.questId?.let { properties["quest_id"] = it.toInt().toString() }
            currentState.questName?.let { properties["quest_name"] = it }
            currentState.pageId?.let { properties["page_id"] = it.toInt().toString() }
            currentState.pagePosition?.let { properties["page_position"] = it.toInt() }

            (analyticsHelper as AnalyticsHelperImpl).store.track("eve_ai_quiz_result_page_loaded", properties)
        }
    }
}
