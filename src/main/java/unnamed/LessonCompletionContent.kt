/*
 * Provides a simpler completion screen that reads the lesson's props, streak and nudge and reports
 * user choices through the callbacks it is given. The only state it owns is the chosen rating,
 * kept with rememberSaveable so it survives configuration changes; everything else is read from
 * the arguments on each composition. Navigation goes through the callbacks or, for the next lesson
 * and the done fallback, directly through the Activity behind LocalContext.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps

/** What the completion screen offers after the lesson: a nudge message with its call to action, if any. */
data class InitialNudgeState(val nudge: String?)

/** The streak's badge number is its length in days. */
val StreaksModel.badgeNumber: Int get() = length ?: 0

/**
 * The screen after a lesson (or the whole quest) is completed: what was completed, unlocked
 * achievements, the streak, a 1-5 rating of the lesson, the nudge (when there is one), the next
 * lesson, progress and done.
 */
@Composable
fun LessonCompletionWidget(
    streakBarModel: StreaksModel?,
    props: LessonCompletionWidgetProps?,
    initialNudgeState: InitialNudgeState,
    questLessonRatingClicked: (Int) -> Unit,
    trackNudgeViewed: () -> Unit,
    trackNudgeCtaClicked: (String) -> Unit,
    completeClicked: (() -> Unit)?,
    progressClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Starts at 0, so no star is filled until one is tapped.
    var rating by rememberSaveable { mutableIntStateOf(0) }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                stringResource(
                    if (props?.type == LessonCompletionWidgetProps.CompletionType.QUEST) R.string.quest_completed_text
                    else R.string.completed,
                ),
                style = MaterialTheme.typography.headlineSmall,
            )
            props?.achievements?.forEach { Text(it.name, style = MaterialTheme.typography.titleMedium) }
            // A null streak hides the number entirely, while a streak with no length shows 0.
            streakBarModel?.let { Text("${it.badgeNumber}", style = MaterialTheme.typography.titleLarge) }
            Text(stringResource(R.string.rate_completed_lesson))
            // Tapping star n stores n and reports it; stars up to n show filled, so a rating of 3
            // fills the first three of five.
            Row {
                (1..5).forEach { stars ->
                    TextButton(onClick = {
                        rating = stars
                        questLessonRatingClicked(stars)
                    }) { Text(if (stars <= rating) "\u2605" else "\u2606") }
                }
            }
            // Keyed on the nudge text, trackNudgeViewed fires once per distinct nudge while it
            // stays shown, not on every recomposition.
            initialNudgeState.nudge?.let { nudge ->
                LaunchedEffect(nudge) { trackNudgeViewed() }
                TextButton(onClick = { trackNudgeCtaClicked(nudge) }) { Text(nudge) }
            }
            val next = props?.nextLessonProps
            // The button appears only for a positive lessonId and an unlocked lesson; a missing
            // next lesson or a lessonId of 0 or below hides it.
            if (next != null && next.lessonId > 0 && !next.locked) {
                // Opens the next lesson and then finishes the current Activity so back does not
                // return here; finish is skipped when the context is not an Activity.
                Button(onClick = {
                    QuestDetailsLaunchers.openQuestConsumption(
                        context, next.questId, next.lessonId, next.isPreview, null, null, false,
                    )
                    (context as? Activity)?.finish()
                }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.next_lesson)) }
            }
            TextButton(onClick = progressClicked) { Text(stringResource(R.string.progress)) }
            // completeClicked takes precedence; only when it is null does the button finish the
            // Activity.
            TextButton(onClick = { completeClicked?.invoke() ?: (context as? Activity)?.finish() }) {
                Text(stringResource(R.string.done))
            }
        }
    }
}
