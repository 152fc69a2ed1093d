package unnamed

import android.content.Intent
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.presentation.assistant.models.QuizData

/** How the quiz page is opened: to take it, to review the answers given, or to take it again. */
enum class QuizResultType { Start, Review, Rematch }

/** The quiz the learning assistant handed over under "quiz_data" (API 33 typed read). */
fun Intent.getQuizData(): QuizData? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra("quiz_data", QuizData::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra("quiz_data")
    }

/**
 * The quiz's two pages: "question" (the current question, its options, the explanation once
 * answered, next or submit) and "results" (the score, one row per question to review it, rematch
 * and done).
 */
@Composable
fun QuizScreen(
    state: EveQuizUIState,
    navController: NavHostController,
    destination: String,
    onSelectAnswer: (String) -> Unit,
    onProceedNext: () -> Unit,
    onSubmitQuiz: () -> Unit,
    onDisplayExplanation: () -> Unit,
    onComplete: () -> Unit,
    onCloseQuiz: () -> Unit,
    onStartNewQuiz: () -> Unit,
    onNavigateQuestion: (Int) -> Unit,
    onShowAllResults: () -> Unit,
    onDoneClick: () -> Unit,
) {
    NavHost(navController = navController, startDestination = destination) {
        composable("question") {
            QuizQuestionPage(state, onSelectAnswer, onProceedNext, onSubmitQuiz, onDisplayExplanation, onComplete, onCloseQuiz, onShowAllResults)
        }
        composable("results") {
            QuizResultsPage(state, onCloseQuiz, onStartNewQuiz, onNavigateQuestion = {
                onNavigateQuestion(it)
                navController.navigate("question")
            }, onDoneClick = {
                onDoneClick()
                onCloseQuiz()
            })
        }
    }
}

@Composable
private fun QuizQuestionPage(
    state: EveQuizUIState,
    onSelectAnswer: (String) -> Unit,
    onProceedNext: () -> Unit,
    onSubmitQuiz: () -> Unit,
    onDisplayExplanation: () -> Unit,
    onComplete: () -> Unit,
    onCloseQuiz: () -> Unit,
    onShowAllResults: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(state.quiz?.title.orEmpty(), modifier = Modifier.weight(1f))
            TextButton(onClick = onCloseQuiz) { Text(stringResource(R.string.close)) }
        }
        val question = state.currentQuestion
        if (state.isLoading || question == null) {
            if (state.isLoading) CircularProgressIndicator()
            else Text(stringResource(R.string.error_text_subtitle))
            return@Column
        }
        Text("${state.currentQuestionIndex + 1}/${state.quiz?.questions?.size ?: 0}")
        Text(question.questionText)
        val answered = state.currentSelectedAnswerId != null
        question.options.sortedBy { it.position }.forEach { option ->
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable(enabled = !answered && !state.isReviewMode) { onSelectAnswer(option.id) }) {
                RadioButton(selected = state.currentSelectedAnswerId == option.id, onClick = null)
                val mark = when {
                    !answered -> ""
                    option.id == question.correctAnswerId -> " ✓"
                    option.id == state.currentSelectedAnswerId -> " ✗"
                    else -> ""
                }
                Text("${'A' + option.position}. ${option.text}$mark")
            }
        }
        if (answered && !question.explanation.isNullOrEmpty()) {
            if (state.showExplanationBottomSheet) {
                Text(question.explanation)
                TextButton(onClick = onComplete) { Text(stringResource(R.string.close)) }
            } else {
                TextButton(onClick = onDisplayExplanation) { Text(stringResource(R.string.eve_feedback_additional_hint)) }
            }
        }
        when {
            state.isReviewMode -> Button(onClick = onShowAllResults) { Text(stringResource(R.string.done)) }
            state.showNavigationButtons && state.isLastQuestion -> Button(onClick = onSubmitQuiz) { Text(stringResource(R.string.submit)) }
            state.showNavigationButtons -> Button(onClick = onProceedNext) { Text(stringResource(R.string.next)) }
        }
    }
}

@Composable
private fun QuizResultsPage(
    state: EveQuizUIState,
    onCloseQuiz: () -> Unit,
    onStartNewQuiz: () -> Unit,
    onNavigateQuestion: (Int) -> Unit,
    onDoneClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(state.quiz?.title.orEmpty(), modifier = Modifier.weight(1f))
            TextButton(onClick = onCloseQuiz) { Text(stringResource(R.string.close)) }
        }
        val result = state.quizResult
        if (result == null) {
            if (state.isLoading) CircularProgressIndicator() else Text(stringResource(R.string.error_text_subtitle))
            return@Column
        }
        Text("${result.correctAnswers}/${result.totalQuestions}")
        result.questionResults.forEach { questionResult ->
            Text(
                "${questionResult.questionNumber}. " + if (questionResult.isCorrect) "✓" else "✗",
                modifier = Modifier.fillMaxWidth().clickable { onNavigateQuestion(questionResult.questionNumber - 1) }.padding(vertical = 8.dp),
            )
        }
        val quiz = state.quiz
        if (quiz == null || quiz.retakeCount < quiz.retakeLimit) {
            OutlinedButton(onClick = onStartNewQuiz) { Text(stringResource(R.string.start_quiz)) }
        }
        Button(onClick = onDoneClick) { Text(stringResource(R.string.done)) }
    }
}
