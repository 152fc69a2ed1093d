/*
 * Draws a vertically scrolling quiz summary: a score indicator, a title picked from the percentage
 * of correct answers, a fixed description, an optional row of per-question review items and
 * optional action buttons. A single compact-width check decides whether each text fills the width
 * or wraps its content. The screen holds no state of its own; retake, exit and question taps are
 * passed straight to the caller's callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.presentation.assistant.models.QuestionResult
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData

@Composable
fun QuizResultScreen(
    result: QuizResultData,
    modifier: Modifier,
    hideActions: Boolean,
    showRetake: Boolean,
    onRetake: () -> Unit,
    onExit: () -> Unit,
    onQuestionClick: (QuestionResult) -> Unit
) {
    // The division is done in Float. For example, 4 correct of 5 gives 80.0. With zero questions
    // it gives NaN (0/0), which fails every threshold, or Infinity, which counts as a perfect
    // score.
    val scorePercentage = (result.correctAnswers.toFloat() / result.totalQuestions) * 100

    val descriptionText = stringResource(R.string.quiz_result_description)
    // The thresholds are checked from highest to lowest, so the first match wins. For example, 5/5
    // gives 100 and the perfect title, 4/5 gives 80 and excellent, 3/5 gives 60 and good effort,
    // and 2/5 gives 40 and keep learning.
    val titleText =
        when {
            scorePercentage >= 100 -> stringResource(R.string.quiz_result_perfect_score_title)
            scorePercentage >= 80 -> stringResource(R.string.quiz_result_excellent_title)
            scorePercentage >= 60 -> stringResource(R.string.quiz_result_good_effort_title)
            else -> stringResource(R.string.quiz_result_keep_learning_title)
        }

    val isCompact = isCompactWidth()

    // Padding is applied after verticalScroll, so the top and bottom space sits inside the
    // scrolled content and scrolls with it.
    val columnModifier =
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = Dimens.space20, bottom = Dimens.space24)

    Column(
        modifier = columnModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuizScoreIndicator(
            result.correctAnswers,
            null,
            result.totalQuestions
        )
        Spacer(modifier = Modifier.height(Dimens.space32))
        Text(
            modifier = if (isCompact) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.wrapContentWidth()
            },
            text = titleText,
            color = MaterialTheme.colorScheme.getZeebra(),
            style = MaterialTheme.typography.headline1()
        )
        Spacer(modifier = Modifier.height(Dimens.space24))
        Text(
            modifier = if (isCompact) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.wrapContentWidth()
            },
            text = descriptionText,
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.body1()
        )
        Spacer(modifier = Modifier.height(Dimens.space32))
        // The heading and the review row are both left out when there are no per-question results.
        if (result.questionResults.isNotEmpty()) {
            Text(
                modifier = if (isCompact) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.wrapContentWidth()
                },
                text = stringResource(R.string.quiz_review_answers),
                color = MaterialTheme.colorScheme.getPotent(),
                style = MaterialTheme.typography.caption3()
            )
            Spacer(modifier = Modifier.height(Dimens.space10))
            // Each item gets weight 1f, so all questions split the row's width equally in one line
            // with no wrapping; more questions mean narrower items.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.space6),
                verticalAlignment = Alignment.Top
            ) {
                result.questionResults.forEach { questionResult ->
                    QuestionResultItem(
                        questionNumber = questionResult.questionNumber,
                        isCorrect = questionResult.isCorrect,
                        modifier = Modifier.weight(1f),
                        onClick = { onQuestionClick(questionResult) }
                    )
                }
            }
        }
        // hideActions removes both buttons. Otherwise exit is always shown, and showRetake
        // controls only the retake button above it.
        if (hideActions.not()) {
            Spacer(modifier = Modifier.height(Dimens.space24))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.space10),
                horizontalAlignment = Alignment.Start
            ) {
                if (showRetake) {
                    button(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.retake_quiz),
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.LARGE,
                        onClick = onRetake,
                    )
                }
                button(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.exit_quiz),
                    variant = ButtonVariant.QUATERNARY,
                    size = ButtonSize.LARGE,
                    onClick = onExit
                )
            }
        }
    }
}
