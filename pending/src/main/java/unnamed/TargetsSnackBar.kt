/*
 * Shows a top-anchored snack bar with a target icon, a title chosen by whether the target is met,
 * a "current / target unit" count and a progress bar. The outer composable owns the visibility
 * flag and runs a one-shot timeline: show, wait, hide, wait for the exit animation, then call
 * onDismiss. The inner item derives its numbers from the nullable progress model, treats null as
 * zero, and animates the bar from 0 up to current/target once on entry.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Displays an animated snack bar with the current target progress.
 */
@Composable
fun TargetsSnackBar(
    currentTargetProgress: CurrentTargetProgress?,
    isCompleted: Boolean,
    onDismiss: () -> Unit
) {
    isCompactWidth()
    // Starts false, so the first frame is hidden and the switch to true in the effect below plays
    // the enter slide.
    val isInitialStateVisible = remember { mutableStateOf(false) }
    // Share of the available width given to the item: full width when compact, 60% when medium,
    // 50% otherwise.
    val fraction = (
        when {
            isCompactWidth() -> 1f
            isMediumWidth() -> 0.6f
            else -> 0.5f
        }
    )
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = SpacingTokens.space16, vertical = 0.dp)
                .statusBarsPadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Enters by sliding down from half its own height above. It leaves by fading out when
        // completed, otherwise by sliding back up half its height. Every animation lasts 600 ms.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopCenter),
            visible = isInitialStateVisible.value,
            enter =
                slideInVertically(
                    animationSpec = tween(600),
                    initialOffsetY = { heightPx -> -heightPx / 2 }
                ),
            exit = if (isCompleted) {
                fadeOut(targetAlpha = 0f, animationSpec = tween(600))
            } else {
                slideOutVertically(
                    animationSpec = tween(600),
                    targetOffsetY = { heightPx -> -heightPx / 2 }
                )
            }
        ) {
            TargetsSnackBarItem(
                modifier = Modifier.fillMaxWidth(fraction),
                currentTargetProgress = currentTargetProgress
            )
        }
    }

    // Keyed on Unit, so the sequence runs once per entry into composition. The 600 ms wait matches
    // the exit tween, so onDismiss fires only after the bar has finished leaving.
    LaunchedEffect(Unit) {
        isInitialStateVisible.value = true
        delay(TARGETS_MILESTONE_SNACK_BAR_SHOW_TIME_INTERVAL)
        isInitialStateVisible.value = false
        delay(600) // Wait for animation to complete
        onDismiss()
    }
}

@Composable
fun TargetsSnackBarItem(modifier: Modifier = Modifier, currentTargetProgress: CurrentTargetProgress?) {
    // The progress is shown as its absolute value, so -3 displays as 3. A null model gives 0 for
    // both current and max.
    val currentValue = currentTargetProgress?.progress?.absoluteValue ?: 0
    val maxValue = currentTargetProgress?.targetValue ?: 0
    // The unit string is lowercased with Locale.ROOT, so its casing does not change with the
    // device language.
    val unit = stringResource(2132019019).lowercase(Locale.ROOT)
    val bodyText = "$maxValue $unit"
    // This is true only when a target exists and the count equals it exactly. For example, 5 of 5
    // is complete, while 6 of 5 or a null model is not.
    val isTickComplete =
        currentTargetProgress?.targetValue != null &&
            currentValue == currentTargetProgress.targetValue
    val title =
        stringResource(
            if (isTickComplete) {
                2132020189
            } else {
                2132017833
            }
        )
    // The same condition as isTickComplete is used here, and the flag is written during
    // composition, each time the item composes with a met target.
    if (currentTargetProgress?.targetValue != null &&
        currentValue == currentTargetProgress.targetValue
    ) {
        PreferenceManager.putBoolean("DAILY_TARGET_REACHED", true)
    }

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(2131232645),
            contentDescription = "target_icon",
            modifier = Modifier.size(50.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getYellowSet())
        )

        Spacer(modifier = Modifier.width(SpacingTokens.space10))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.getPanda(),
                    style = MaterialTheme.typography.title5
                )

                Text(
                    text =
                        buildAnnotatedString {
                            // The count keeps the headline5 style, and the " / max unit" tail
                            // switches to body3 in a muted color, giving text like "3 / 5 "
                            // followed by the unit.
                            append(currentValue.toString())
                            withStyle(
                                style =
                                    MaterialTheme
                                        .typography.body3
                                        .copy(color = MaterialTheme.colorScheme.getBox())
                                        .toSpanStyle()
                            ) {
                                append(" / ")
                                append(bodyText)
                            }
                        },
                    color = MaterialTheme.colorScheme.getPanda(),
                    style = MaterialTheme.typography.headline5
                )
            }

            Spacer(modifier = Modifier.height(SpacingTokens.space4))
            // Remembered across recompositions, so the bar keeps its animated value instead of
            // resetting to 0 each time the item recomposes.
            val initState = remember {
                mutableFloatStateOf(0f)
            }
            LinearProgressBar(
                progress = initState.floatValue,
                progressBackgroundColor = MaterialTheme.colorScheme.getPanda().copy(alpha = 0.12f),
                progressColor = MaterialTheme.colorScheme.getPanda(),
                modifier =
                    Modifier
                        .padding(horizontal = 0.dp, vertical = SpacingTokens.space8)
                        .fillMaxWidth()
                        .height(SpacingTokens.space4)
            )
            // Keyed on Unit, so the fill animates once when the item first composes. Later changes
            // to the progress values do not restart it.
            LaunchedEffect(Unit) {
                if (currentValue == 0) {
                    initState.value = 0f
                }
                // Example: current 3 and max 5 give 0.6f. A max of 0 gives 0f rather than dividing
                // by zero.
                val calcProg =
                    if (maxValue != 0) currentValue.toFloat() / maxValue else 0f
                // animate runs from the bar's current value to the target with its default spring,
                // writing each frame into the state that LinearProgressBar reads.
                animate(initState.floatValue, calcProg) { value, _ -> initState.floatValue = value }
            }
        }
    }
}
