/*
 * Runs a quiz screen. It reads quiz data and entry context from the launching intent, then either
 * seeds state and fetches results or restarts the quiz in the activity-scoped view model. After
 * that it renders a Compose navigation UI. Most user actions are handled here by reading and
 * copying `viewModel.uiStateFlow` directly: answer selection, moving between questions, scoring
 * and showing the explanation sheet. Restarting, fetching results and submitting answers run in
 * the view model on its dispatcher. A `LaunchedEffect` keyed on the quiz result hands the state to
 * `handleRouting` whenever that result changes.
 */
package com.obdavex.mva.eve.presentation.assistant

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.rememberNavController
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.eve.presentation.assistant.models.QuestionResult
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.QuizResultType
import unnamed.QuizScreen
import unnamed.EveQuizUIState as QuizScreenState
import unnamed.QuizViewModel
import unnamed.getQuizData

@AndroidEntryPoint
class EveQuizActivity : Hilt_EveQuizActivity() {

  /**
   * Obtained through `viewModels()`, so the same instance survives configuration changes.
   * `onCreate` relies on this when it decides whether to restart.
   */
  private val viewModel: QuizViewModel by viewModels()

  /**
   * Intent extra keys, plus the result code and extra that `exitQuiz` returns to the caller.
   */
  companion object {
    const val KEY_QUIZ_DATA = "quiz_data"
    const val KEY_DEFAULT_DESTINATION = "quiz_destination"
    const val RESULT_KEY_QUIZ_SUBMITTED = "quiz_submitted"
    const val RESULT_QUIZ_SUBMITTED = 1
    const val KEY_QUEST_NAME = "quest_name"
    const val KEY_QUEST_ID = "quest_id"
    const val KEY_PAGE_ID = "page_id"
    const val KEY_PAGE_POSITION = "page_position"
    const val KEY_QUIZ_MODE = "quiz_mode"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On API 33 and above, the `getQuizData` extension reads the extra. Older releases use the
    // untyped parcelable getter with a safe cast, so an extra of another type becomes null.
    val quizData = if (Build.VERSION.SDK_INT >= TIRAMISU) {
      intent.getQuizData()
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Parcelable>(KEY_QUIZ_DATA) as? QuizData
    }
    // Missing extras fall back to the "question" destination, 0 for the ids and position, and an
    // empty quest name.
    val destination = intent.getStringExtra(KEY_DEFAULT_DESTINATION) ?: "question"
    val questId = intent.getIntExtra(KEY_QUEST_ID, 0)
    val questName = intent.getStringExtra(KEY_QUEST_NAME) ?: ""
    val pageId = intent.getIntExtra(KEY_PAGE_ID, 0)
    val pagePosition = intent.getIntExtra(KEY_PAGE_POSITION, 0)
    val quizEntry = intent.getStringExtra(KEY_QUIZ_MODE)
    // Maps the entry mode to an analytics label. `Start` maps to null, so no entry event is sent
    // for it.
    val quizMode = when (QuizResultType.valueOf(quizEntry ?: "")) {
      QuizResultType.Review -> "review"
      QuizResultType.Rematch -> "rematch"
      QuizResultType.Start -> null
    }
    // The entry event is tracked before the null check below, so it is sent even when the activity
    // then finishes.
    quizMode?.let {
      viewModel.trackEvent("learning_assistant", it,"quiz_entry")
    }
    // Without quiz data there is nothing to show, so the activity closes before any content is
    // set.
    if (quizData == null) {
      finish()
      return
    }
    // Opening straight on results marks the state as loading and stores the quest context. It then
    // fetches results in `viewModelScope`, which is not cancelled when the activity is recreated.
    if (destination == "results") {
      viewModel.uiStateFlow.update { it.copy(
        isLoading = true,
        questId = questId,
        questName = questName,
        pageId = pageId,
        pagePosition = pagePosition,
      ) }
      viewModel.viewModelScope.launch(viewModel.dispatcher) {
        viewModel.getResults(
          quizData.id,
          quizData.title,
          quizData.answerScore,
          quizData.retakeLimit,
        )
      }
    } else if (savedInstanceState == null || viewModel.uiStateFlow.value.quiz == null) {
      // Restarts only on a fresh launch, or when the retained view model holds no quiz. This way a
      // rotation mid-quiz keeps the question index and the answers given.
      viewModel.restart(
        quizData.id,
        quizData.title,
        questId,
        questName,
        pageId,
        pagePosition,
        quizData.retakeLimit,
      )
    }
    // Content is set on both the results path and the question path.
    setContent {
      setQuizTheme(
        destination = destination,
        quizData = quizData,
        questId = questId,
        questName = questName,
        pageId = pageId,
        pagePosition = pagePosition,
      )
    }
  }

  /**
   * Wraps the navigation content in `MVTheme` with Material 3 enabled and passes every argument
   * through unchanged.
   */
  @Composable
  @Suppress("ktlint:standard:function-naming")
  private fun setQuizTheme(
    destination: String,
    quizData: QuizData,
    questId: Int,
    questName: String,
    pageId: Int,
    pagePosition: Int,
  ) {
    MVTheme(material3 = true) {
      setQuizNavigationContent(destination, quizData, questId, questName, pageId, pagePosition)
    }
  }

  @Composable
  @Suppress("ktlint:standard:function-naming")
  private fun setQuizNavigationContent(
    destination: String,
    quizData: QuizData,
    questId: Int,
    questName: String,
    pageId: Int,
    pagePosition: Int,
  ) {
    // The nav controller is remembered across recompositions. UI state is collected only while the
    // lifecycle is at least started.
    val navController = rememberNavController()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Reruns each time `quizResult` changes, including when it becomes or stops being null, and
    // passes the latest state and the nav controller to `handleRouting`.
    LaunchedEffect(uiState.value.quizResult) {
      handleRouting(
        uiState = uiState.value,
        navController = navController,
      )
    }

    // Each screen callback is routed to a private handler in this activity. Most of them edit
    // `uiStateFlow` in place.
    QuizScreen(
      state = uiState.value,
      navController = navController,
      destination = destination,
      onSelectAnswer = { selectAnswer(it) },
      onProceedNext = { goToNextQuestion() },
      onSubmitQuiz = { submitQuiz() },
      onDisplayExplanation = { showExplanation() },
      onComplete = ::resetQuestionState,
      onCloseQuiz = { exitQuiz(uiState) },
      onStartNewQuiz = { rematchQuiz(quizData, questId, questName, pageId, pagePosition, navController) },
      onNavigateQuestion = { goToQuestion(it) },
      onShowAllResults = { navigateToResults(navController) },
      onDoneClick = { restartQuiz() },
    )
  }

  /**
   * Reports a submitted quiz only when a result exists and the user is not reviewing. In every
   * other case the activity simply finishes without setting a result.
   */
  private fun exitQuiz(uiState: State<QuizScreenState>) {
    if (uiState.value.quizResult != null && !uiState.value.isReviewMode) {
      setResult(
        RESULT_QUIZ_SUBMITTED,
        Intent().apply { putExtra(RESULT_KEY_QUIZ_SUBMITTED, true) },
      )
      viewModel.trackEvent("eve_ai_quiz_result_page","Exit quiz","eve_ai_learning_assistant_quiz")
    }
    finish()
  }

  /**
   * Calls `resetResults` before navigating. Popping up to "question" without removing it leaves
   * "question" directly beneath "results" on the back stack.
   */
  private fun navigateToResults(navController: NavHostController) {
    restartQuiz()
    navController.navigate("results") {
      popUpToQuestionExclusive()
    }
  }

  private fun restartQuiz() {
    viewModel.resetResults()
  }

  /**
   * Tracks the rematch and restarts with the original quiz and quest context. Popping "question"
   * inclusively before navigating to "question" leaves a single fresh question entry rather than a
   * stack of them.
   */
  private fun rematchQuiz(
    quizData: QuizData,
    questId: Int,
    questName: String,
    pageId: Int,
    pagePosition: Int,
    navController: NavHostController,
  ) {
    viewModel.trackEvent("eve_ai_quiz_result_page","rematch","eve_ai_learning_assistant_quiz")
    viewModel.restart(
      quizData.id,
      quizData.title,
      questId,
      questName,
      pageId,
      pagePosition,
      quizData.retakeLimit,
    )
    navController.navigate("question") {
      popUpToQuestionInclusive()
    }
  }

  private fun NavOptionsBuilder.popUpToQuestionExclusive() {
    popUpTo("question") { inclusive = false }
  }

  private fun NavOptionsBuilder.popUpToQuestionInclusive() {
    popUpTo("question") { inclusive = true }
  }

  /**
   * Used as `onComplete`; the only thing it does is hide the explanation sheet.
   */
  private fun resetQuestionState() {
    viewModel.uiStateFlow.update {
      it.copy(showExplanationBottomSheet = false)
    }
  }

  private fun showExplanation() {
    viewModel.uiStateFlow.update {
      it.copy(showExplanationBottomSheet = true)
    }
    viewModel.trackEvent("eve_ai_quiz","Explanation","eve_ai_learning_assistant_quiz")
  }

  /**
   * Scores the quiz locally from the selected answers, publishes the result and then sends the
   * answers to the view model. With no quiz loaded it does nothing.
   */
  private fun submitQuiz() {
    val currentState = viewModel.uiStateFlow.value
    val quizData = currentState.quiz ?: return
    val userAnswers = currentState.selectedAnswers

    val questionResults = mutableListOf<QuestionResult>()
    var correctAnswersCount = 0
    // A question counts as correct only when both its correct id and the user's answer are
    // non-null and equal, so unanswered questions count as wrong. For example, with 3 questions
    // where questions 1 and 3 are right, `correctAnswersCount` is 2 and the results are numbered
    // 1, 2 and 3.
    quizData.questions.forEachIndexed { index, questionData ->
      val userAnswer = userAnswers.find { it.questionId == questionData.id }
      val isCorrect = questionData.correctAnswerId != null &&
          userAnswer?.answerId != null &&
          userAnswer.answerId == questionData.correctAnswerId
      if (isCorrect) {
        correctAnswersCount++
      }
      questionResults.add(
        QuestionResult(
          questionNumber = index + 1,
          isCorrect = isCorrect,
        ),
      )
    }

    val quizResult = QuizResultData(
      totalQuestions = quizData.questions.size,
      correctAnswers = correctAnswersCount,
      questionResults = questionResults,
    )

    viewModel.trackEvent("eve_ai_quiz", "See results", "eve_ai_learning_assistant_quiz")
    // The result is put into state before the asynchronous submission starts. This changes
    // `quizResult` and so fires the routing effect.
    viewModel.uiStateFlow.update {
      it.copy(quizResult = quizResult, showExplanationBottomSheet = false)
    }
    viewModel.trackAction("submit")

    // Submission runs in `viewModelScope` on the view model's dispatcher, so it continues after
    // this handler returns.
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
      viewModel.submitAnswers(quizData, userAnswers)
    }
  }

  private fun goToNextQuestion() {
    val currentState = viewModel.uiStateFlow.value
    val currentIndex = currentState.currentQuestionIndex
    val responses = currentState.selectedAnswers
    val totalQuestions = currentState.quiz?.questions?.size ?: 0

    // Replaces any earlier answer for the current question with the current selection, stored with
    // order `index + 1`. If there is no current question or no selection, the list is left
    // unchanged.
    val updatedAnswers = currentState
      .currentQuestion
      ?.id
      ?.let { questionId ->
        currentState
          .currentSelectedAnswerId
          ?.let { answerId ->
            responses
              .filter { it.questionId != questionId }
              .plus(
                UserAnswers(
                  questionId = questionId,
                  answerId = answerId,
                  order = currentIndex + 1,
                ),
              )
          }
      } ?: responses

    // Advances only when the current question is not the last one. For example, with 5 questions,
    // index 4 stays where it is, but the "Next question" event is still tracked.
    if (currentIndex < totalQuestions - 1) {
      viewModel.uiStateFlow.update {
        it.copy(
          currentQuestionIndex = currentIndex + 1,
          currentSelectedAnswerId = null,
          selectedAnswers = updatedAnswers,
          showNavigationButtons = false,
          showExplanationBottomSheet = false,
        )
      }
    }
    viewModel.trackEvent("eve_ai_quiz","Next question","eve_ai_learning_assistant_quiz")
  }

  private fun selectAnswer(answerId: String) {
    val currentState = viewModel.uiStateFlow.value
    val questionId = currentState.currentQuestion?.id
    val currentAnswers = currentState.selectedAnswers

    val question = currentState.currentQuestion
    val quizId = currentState.quiz?.id

    if (question != null && quizId != null) {
      val answerOption = question.options.firstOrNull { it.id == answerId }
      answerOption?.let { option ->
        val optionLetter = 'A' + option.position
        val isCorrect = answerId == question.correctAnswerId

        // The analytics event is sent only when the quiz, the current question and the chosen
        // option are all found.
        viewModel.analyticsManager.tracker()
          .trackEvent(
            "eve_ai_quiz_answer_selected",
            hashMapOf<String, Any>(
              "quiz_id" to quizId,
              "question_id" to question.id,
              "question_order" to currentState.currentQuestionIndex + 1,
              "question_type" to "single_choice",
              "answer_option" to optionLetter,
              "is_answer_correct" to isCorrect,
            ).apply {
              // Quest and page context is added to the event only when present in state, so absent
              // values leave their keys out.
              currentState.questId?.let { put("quest_id", it) }
              currentState.questName?.let { put("quest_name", it) }
              currentState.pageId?.let { put("page_id", it) }
              currentState.pagePosition?.let { put("page_position", it) }
            },
          )
      }
    }
    // Keeps at most one answer per question: the previous entry for this question is dropped and
    // the new one is appended with order `index + 1`.
    val updatedAnswers = if (questionId != null) {
      val otherAnswers = currentAnswers.filter { it.questionId != questionId }
      val newUserAnswer = UserAnswers(
        questionId = questionId,
        order = currentState.currentQuestionIndex + 1,
        answerId = answerId,
      )
      otherAnswers.plus(newUserAnswer)
    } else {
      currentAnswers
    }

    // Selecting an answer at once shows the navigation buttons and the explanation sheet.
    viewModel.uiStateFlow.update {
      it.copy(
        currentSelectedAnswerId = answerId,
        selectedAnswers = updatedAnswers,
        showNavigationButtons = true,
        showExplanationBottomSheet = true,
      )
    }
  }

  private fun goToQuestion(targetIndex: Int) {
    val currentState = viewModel.uiStateFlow.value
    val quiz = currentState.quiz ?: return

    // The target index is clamped to the valid range. For example, with 4 questions a target of 7
    // becomes 3, and a target of -1 becomes 0.
    val targetIndexClamped = targetIndex.coerceIn(0, quiz.questions.size - 1)
    val targetQuestion = quiz.questions[targetIndexClamped]

    // Restores the answer already given for the target question, if there is one. The navigation
    // buttons are shown only when such an answer exists.
    val existingSelection =
      currentState.selectedAnswers.find { it.questionId == targetQuestion.id }?.answerId

    // Once a quiz result exists, jumping to a question switches to review mode. `exitQuiz` then
    // skips reporting a submitted result.
    viewModel.uiStateFlow.update {
      it.copy(
        currentQuestionIndex = targetIndexClamped,
        currentSelectedAnswerId = existingSelection,
        showNavigationButtons = existingSelection != null,
        showExplanationBottomSheet = false,
        isReviewMode = it.quizResult != null,
      )
    }
  }
}
