/*
 * Renders a clickable card for the daily meditation target. While any of four view-model loading
 * flags is set, it shows only a shimmering placeholder. Otherwise it shows a play icon beside
 * either a prompt column or a progress column. MeditationTargetWidget collects the four flows in a
 * lifecycle-aware way and picks the column by whether suggestionsState holds a
 * currentTargetProgress. MeditationTargetProgressColumn builds a title, a "value / target minute"
 * label and a bar whose fraction comes from the percentage, and it also writes a reached flag to
 * PreferenceManager.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.shimmerEffect
import com.obdavex.mva.core.compose.view.MVLinearProgressBar
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress

@Composable
fun MeditationTargetWidget(
    modifier: Modifier,
    horizontalPadding: Dp,
    targetsViewModel: TargetsViewModel,
    onClick: () -> Unit,
) {
    // All four flows feed the loading test, but only suggestionsState also supplies the progress
    // shown in the card.
    val targetProgressState = targetsViewModel.suggestionsState.collectAsStateWithLifecycle()
    val loadingState = targetsViewModel.targetsState.collectAsStateWithLifecycle()
    val savingState = targetsViewModel.savingState.collectAsStateWithLifecycle()
    val presetState = targetsViewModel.suggestedTargetPresetState.collectAsStateWithLifecycle()

    // True if any one of the four is loading, so a save in progress alone is enough to hide the
    // card's content.
    val displayProgressBar =
        targetProgressState.value.loading || loadingState.value.isLoading || savingState.value.isLoading || presetState.value.isLoading


    val progress = targetProgressState.value.currentTargetProgress

    // Modifier order matters here. The outer padding comes before background, so the drawn card is
    // inset by horizontalPadding. The inner padding comes after clickable, so the click area
    // includes the inner margin. The shimmer is added only while loading.
    Box(modifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 68.dp)
        .padding(horizontal = horizontalPadding)
        .background(
            MaterialTheme.colorScheme.getCard(),
            shape = RoundedCornerShape(Spacing.Space16)
        )
        .conditional(
            displayProgressBar,
            modifier = { Modifier.shimmerEffect(Spacing.Space16) },
        )
        .clickable(
            onClick = onClick,
        )
        .padding(SpacingTokens.space10)

    ) {
        // While anything is loading only the shimmering card is shown
        if (!displayProgressBar) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon shrinks from 42 dp to 36 dp when isCompactWidth() returns true.
                Image(
                    painter = painterResource(R.drawable.icon_play_button),
                    contentDescription = null,
                    modifier = Modifier.size(if (isCompactWidth()) 36.dp else 42.dp)
                )
                // A null currentTargetProgress selects the prompt column. In both branches
                // weight(1f) gives the column all the row width left after the icon and any
                // chevron.
                if (progress == null) {
                    SetMeditationTargetColumn(
                        modifier = Modifier
                            .weight(1f)
                            .padding(Spacing.Space8)
                    )
                } else {
                    MeditationTargetProgressColumn(
                        modifier = Modifier
                            .weight(1f)
                            .padding(Spacing.Space8),
                        progress = progress
                    )
                }
                // The chevron is drawn only next to the prompt column, never beside progress.
                if (progress == null) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ico_solid_chevron_right),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.getDim(),
                        modifier = Modifier
                            .size(20.dp)
                            .padding(3.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun MeditationTargetProgressColumn(
    modifier: Modifier,
    progress: CurrentTargetProgress
) {
    // A missing progress counts as 0 minutes in the displayed value.
    val value = progress.progress?.absoluteValue ?: 0
    // Builds the target label from the target (0 when null) and the lowercased minute string, so a
    // target of 10 gives "10 " followed by that lowercased word.
    val targetTypeValue = buildString {
        append(progress.targetValue ?: 0)
        append(" ")
        append(stringResource(id = R.string.minute).lowercase())
    }
    // Reached once progress meets or passes the target, so 12 of 10 minutes shows the reached
    // title. A null target still shows the daily-target title.
    val target = progress.targetValue
    val targetTitle =
        when {
            target == null || (progress.progress?.absoluteValue

                ?: 0) < target -> stringResource(id = R.string.daily_meditation_target)
            else -> stringResource(id = R.string.daily_target_reached)
        }
    // Same test as the title. Runs on every recomposition while reached, and nothing
    // here ever resets the flag to false.
    if (target != null && value >= target) {
        PreferenceManager.putBoolean("DAILY_TARGET_REACHED", true)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = targetTitle,
                style = MaterialTheme.typography.headline4,
                color = MaterialTheme.colorScheme.getZeebra(),
                modifier = Modifier
                    .weight(1f)
            )
            // The count keeps the headline4 style and the " / target" part uses the body2 span, so
            // 12 minutes of a 10 target reads "12 / 10" plus the minute word.
            val text = buildAnnotatedString {
                append(value.toString())
                withStyle(
                    MaterialTheme.typography.body2
                        .copy(color = MaterialTheme.colorScheme.getZeebra())
                        .toSpanStyle()
                ) {
                    append(" / $targetTypeValue")
                }
            }
            Text(
                text = text,
                style = MaterialTheme.typography.headline4,
                color = MaterialTheme.colorScheme.getZeebra(),
            )
        }
        // remember keeps the bar fraction across recompositions. It starts at 0 on first
        // composition, so the bar is empty until the effect below has run once.
        var progressMilestone by remember { mutableFloatStateOf(0f) }
        MVLinearProgressBar(
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.Space8)
                .height(4.dp),
            progressMilestone,
            MaterialTheme.colorScheme.getBox(),
            MaterialTheme.colorScheme.getZeebra()
        )
        // Keyed on the percentage, so the bar updates whenever a new progress value arrives.
        LaunchedEffect(progress.progress?.percentage) {
            // Maps a 0–100 percentage to the bar's fraction, e.g. 45 becomes 0.45. A null
            // percentage leaves an empty bar.
            progressMilestone = (progress.progress?.percentage ?: 0) / 100f
        }
    }
}

@Composable
fun SetMeditationTargetColumn(modifier: Modifier) {
    // Shows a fixed title and caption that invite the user to set a target. Its only input is the
    // modifier chosen by the card.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.set_meditation_target),
            style = MaterialTheme.typography.headline4,
            color = MaterialTheme.colorScheme.getPotent()
        )
        Text(
            text = stringResource(id = R.string.track_meditation_target),
            style = MaterialTheme.typography.caption3,
            color = MaterialTheme.colorScheme.getDelicate()
        )
    }
}
