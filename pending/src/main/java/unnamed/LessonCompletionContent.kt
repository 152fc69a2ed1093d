/*
 * Renders the lesson-completion screen as a composable function object: every input, including the
 * mutable states it reads and writes, is captured at construction, and the screen is drawn when
 * invoked with the caller's padding. Two sibling layouts are emitted: a Box that holds the rating
 * bottom sheet while showSheet is true, and a Column with the back button, celebration, rating
 * bar, optional quiz nudge and primary button. The rating bar and the sheet share showSheet and
 * ratingState, so reporting feedback opens the sheet and dismissing it closes the sheet again. The
 * quiz nudge appears only when quizData has a title and showQuiz is true.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps

/**
 * All states are owned by the caller; this class only reads and writes them, so remembering them
 * across recompositions is up to whoever constructs it.
 */
internal class LessonCompletionContent(
    private val modifier: Modifier,
    private val showSheet: MutableState<Boolean>,
    private val sheetState: SheetState,
    private val ratingState: MutableIntState,
    private val lessonState: MutableState<Boolean>,
    private val isWide: Boolean,
    private val sheetContent: @Composable ColumnScope.() -> Unit,
    private val props: LessonCompletionWidgetProps?,
    private val isScrollable: MutableState<Boolean>,
    private val context: Context,
    private val feedback: MutableState<String?>,
    private val quizData: LessonCompletionUiState,
    private val onCompleted: () -> Unit,
    private val onAction: (LessonCompletionAction) -> Unit,
    private val showQuiz: MutableState<Boolean>,
) {
    /**
     * paddingValues apply only to the Box that holds the sheet; the Column below pads itself with
     * the status and navigation bar insets instead.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The sheet is composed only while showSheet is true, and CompletionRating is given
            // the same showSheet, ratingState and lessonState that this screen uses.
            if (showSheet.value) {
                MVBaseBottomSheet(
                    onDismissed = { showSheet.value = false },
                    modifier = Modifier.statusBarsPadding(),
                    isFreeOfHeaderSpace = false,
                    isForFullScreen = false,
                    sheetState = sheetState,
                    content = {
                        CompletionRating(
                            ratingState = ratingState,
                            lessonState = lessonState,
                            isWide = isWide,
                            sheetContent = sheetContent,
                            props = props,
                            showSheet = showSheet
                        )
                    },
                )
            }
        }
        // verticalScroll is added only while isScrollable is true, so the same column can be fixed
        // or scrolling depending on that shared state.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .conditional(
                        condition = isScrollable.value,
                        applyIf = { verticalScroll(rememberScrollState()) },
                    ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // onBackPressed runs only when the context is an Activity; with any other context the
            // button does nothing.
            IconButton(
                onClick = {
                    (context as? Activity)?.onBackPressed()
                },
                modifier = Modifier.align(Alignment.Start),
                content = { IconContents.content() },
            )
            // This spacer and the one below carry equal weight, so any height they receive is
            // split evenly above and below the celebration.
            Spacer(modifier = Modifier.weight(1f))
            FlowRow(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center,
                content = {
                    LessonCompletionCelebration(props)
                }
            )
            Spacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.rate_completed_lesson),
                    modifier = Modifier.padding(top = SpacingTokens.space16).fillMaxSize(),
                    color = MaterialTheme.colorScheme.getZeebra(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.getCaption2(),
                )

                Spacer(modifier = Modifier.height(SpacingTokens.space24))

                // When RatingBar reports feedback, the text is stored in the shared feedback state
                // and showSheet is set true, which makes the Box above compose the sheet.
                RatingBar(
                    onFeedbackReceived = { newFeedback ->
                        feedback.value = newFeedback
                        showSheet.value = true
                    },
                    ratingState = ratingState,
                )
                Spacer(modifier = Modifier.height(SpacingTokens.space56))
                // A null quizTitle hides the nudge whatever showQuiz holds.
                quizData.quizTitle?.let { quizTitle ->
                    if (showQuiz.value) {
                        // Keyed on quizTitle, onCompleted runs when the nudge enters composition
                        // and again only if the title changes, not on every recomposition; if
                        // showQuiz goes false and back to true, the effect leaves and re-enters
                        // composition and runs once more.
                        LaunchedEffect(quizTitle) {
                            onCompleted()
                        }

                        val secondaryActionLabel = stringResource(id = R.string.quiz_maybe_later)
                        val secondaryActionName = stringResource(id = R.string.quiz_me)
                        // Each CTA first sends its own action through onAction and then calls
                        // showQuizPopup with the same props and context.
                        val cta1 = NudgeCta(
                            text = secondaryActionLabel,
                            onClickCta = {
                                onAction(LessonCompletionAction.QuizDismiss)
                                showQuizPopup(props = props, context = context)
                            },
                        )
                        val cta2 = NudgeCta(
                            text = secondaryActionName,
                            onClickCta = {
                                onAction(LessonCompletionAction.QuizStart)
                                showQuizPopup(props = props, context = context)
                            },
                        )
                        // Dismissing sets showQuiz false, which removes the nudge, the effect
                        // above and the spacer below from composition.
                        EveNudgePopup(
                            message = quizTitle,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.space28),
                            ctas = listOf(cta1, cta2),
                            onDismiss = { showQuiz.value = false },
                        )
                        FloatHashUtils.verticalSpacer(SpacingTokens.space16)
                    }
                }

                // A null props counts as neither a quest nor locked, so the button then shows the
                // go-to-next-lesson text.
                val isQuest = props?.type == LessonCompletionWidgetProps.CompletionType.QUEST
                // onClickCompletion receives the same two flags that choose the label below, so
                // the button's text and its click follow the same conditions.
                val onClick = { onClickCompletion(isQuest, props?.nextLessonProps?.isLocked == true, context, props) }
                Mvbutton(
                    onClick = onClick,
                    modifier = Modifier
                        .then(
                            when {
                                // Wide layouts get a fixed 560dp button, narrow ones fill the
                                // width; the padding is applied after either choice.
                                isWide -> Modifier.width(560.dp)
                                else -> Modifier.fillMaxWidth()
                            },
                        ).padding(horizontal = SpacingTokens.space28, vertical = SpacingTokens.space16),
                    text = when {
                        // The quest check comes first: a quest whose next lesson is locked still
                        // shows the review text, not the continue text.
                        isQuest -> stringResource(id = R.string.review_all_lessons)
                        props?.nextLessonProps?.isLocked == true ->
                            stringResource(
                                id = R.string.continue_button
                            )
                        else -> stringResource(id = R.string.go_to_next_lesson)
                    },
                    buttonStyle = ButtonStyle.PRIMARY,
                    buttonSize = ButtonSize.LARGE,
                )
            }
        }
    }
}
