/*
 * Shows the current quiz question as a scrolling column with a progress indicator, an optional
 * lesson label, the question text and one answer option per choice. An explanation bottom sheet
 * follows when the state asks for one. Everything shown comes from QuizScreenState. User actions
 * leave only through the three callbacks, so the caller owns selection, dismissal and moving to
 * the next question. Each option's highlight comes from comparing its id with the selected and
 * correct answer ids.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData

@Composable
fun QuizQuestionScreen(
    uiState: QuizScreenState,
    onAnswerSelected: (QuizAnswerData) -> Unit,
    onDismissExplanation: () -> Unit,
    onNextActionClick: () -> Unit,
    modifier: Modifier
) {
    // With no current question nothing is drawn at all, not even the explanation sheet.
    val currentQuestion = uiState.currentQuestion ?: return
    val selectedAnswerId = uiState.selectedAnswerId
    val correctAnswerId = currentQuestion.correctAnswerId
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = SpacingTokens.space24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is zero-based, so the first of five questions shows 1 of 5; a missing quiz
        // gives a total of 0.
        QuizProgressIndicator(
            completed = uiState.currentQuestionIndex + 1,
            total = uiState.quiz?.questions?.size ?: 0
        )

        Spacer(modifier = Modifier.height(SpacingTokens.space28))

        // The lesson label appears only when the state reports mixed question ids, and a missing
        // lesson number or lesson 0 hides it.
        if (uiState.hasMixedQuestionIds()) {
            val lesson = uiState.currentQuestion?.lessonNumber ?: 0
            if (lesson != 0) {
                Text(
                    text = stringResource(R.string.lesson_x, lesson),
                    style = MaterialTheme.typography.currentTextStyleModest(),
                    color = MaterialTheme.colorScheme.currentColorModest(),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(SpacingTokens.space6))
            }
        }

        Text(
            text = currentQuestion.questionText,
            style = MaterialTheme.typography.currentTextStyleZeebra(),
            color = MaterialTheme.colorScheme.currentColorZeebra(),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(SpacingTokens.space24))

        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
            horizontalAlignment = Alignment.Start
        ) {
            // Example: B is correct and the user picked A, so A is selected and incorrect, B is
            // correct, and the rest are plain. Before any pick nothing is marked, and isReviewMode
            // is true; this means no answer has been chosen yet, not uiState.isReviewMode.
            currentQuestion.options.forEach { option ->
                QuizAnswerOption(
                    optionData = option,
                    isSelected = selectedAnswerId == option.id,
                    isCorrect = correctAnswerId == option.id && selectedAnswerId != null,
                    isIncorrect =
                        selectedAnswerId == option.id && correctAnswerId != null && correctAnswerId != option.id,
                    isReviewMode = selectedAnswerId == null,
                    onAnswerSelected = { onAnswerSelected(option) }
                )
            }
        }
    }

    // The sheet sits outside the Column, so it does not scroll with the content; a question with
    // no explanation shows no sheet even when this flag is set.
    if (uiState.showExplanationBottomSheet) {
        currentQuestion.explanation?.let { explanation ->
            // Determine if answer is correct
            val isCorrect = selectedAnswerId == correctAnswerId

            // A correct answer on the last question gets the closing title ahead of the plain
            // correct one; any other outcome gets the wrong-answer title.
            val titleRes =
                when {
                    uiState.isLastQuestion() && isCorrect -> R.string.quiz_explanation_last_question
                    isCorrect -> R.string.quiz_explanation_correct
                    else -> R.string.quiz_explanation_wrong
                }

            // Review mode is passed to the sheet as if this were the last question.
            QuizExplanationBottomSheet(
                title = stringResource(titleRes),
                explanationText = explanation,
                isLastQuestion = uiState.isLastQuestion() || uiState.isReviewMode,
                onDismiss = onDismissExplanation,
                onNextClick = onNextActionClick
            )
        }
    }
}
