/*
 * Immutable UI state for a quiz screen. It holds the loaded quiz, the current question position,
 * the chosen answers, visibility flags, loading, result and error, plus the quest and page the
 * quiz belongs to. Derived getters compute the current question, whether it is the last one, and
 * whether the questions span different lessons.
 */
package unnamed

import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizQuestionData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers

data class EveQuizUIState(
    val quiz: QuizData? = null,
    val currentQuestionIndex: Int = 0,
    val currentSelectedAnswerId: String? = null,
    val selectedAnswers: List<UserAnswers> = emptyList(),
    val showNavigationButtons: Boolean = false,
    val showExplanationBottomSheet: Boolean = false,
    val isLoading: Boolean = true,
    val quizResult: QuizResultData? = null,
    val errorType: ChatErrorType? = null,
    val isReviewMode: Boolean = false,

    // The Id of the quest to which this quiz belongs
    val questId: Int? = null,
    val questName: String? = null,

    // The Id of the page to which this quiz belongs
    val pageId: Int? = null,
    val pagePosition: Int? = null,
) {

    /**
     * Returns null when there is no quiz or the index is out of range, for example index 5 with 5
     * questions.
     */
    val currentQuestion: QuizQuestionData?
        get() = quiz?.questions?.getOrNull(currentQuestionIndex)


    /**
     * With 3 questions this is true only at index 2; with no quiz it compares against null and is
     * false.
     */
    val isLastQuestion: Boolean
        get() = currentQuestionIndex == (quiz?.questions?.size?.minus(1))

    /**
     * True when any question's lessonNumber differs from the last question's; false with no quiz
     * or no questions.
     */
    val hasMixedQuestionIds: Boolean
        get() = quiz?.questions?.any {
            it.lessonNumber != quiz.questions.lastOrNull()?.lessonNumber
        } == true
}
