/*
 * Shows a checklist that fades in and out, and draws its status as a title, a circular progress
 * ring and a "done / total" counter. ChecklistStatusWidget only wraps ChecklistContent in a fade.
 * StatusWidget keeps one Animatable across recompositions. Its LaunchedEffect animates that
 * Animatable toward the current counts, and the remembered CircularProgressDrawer is given the
 * same Animatable. Text, spacing, stroke width and ring size all change when isCompactWidth is
 * set.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
public fun ChecklistStatusWidget(
	modifier: Modifier,
	onClick: () -> Unit,
	show: Boolean,
	checklist: List<*>,
) {
	// When show turns false the content stays on screen until the fade-out ends, and only then
	// leaves composition.
	AnimatedVisibility(
		visible = show,
		modifier = modifier,
		enter = fadeIn(),
		exit = fadeOut(),
	) {
		ChecklistContent(checklist, onClick)
	}
}

@Composable
public fun RowScope.StatusWidget(
	totalCount: Int,
	completedCount: Int,
) {
	val isPreview = LocalInspectionMode.current
	// Previews start the ring at 0.4 so it is visible there. In the app it starts empty and the
	// LaunchedEffect below fills it. Because remember has no keys, the same Animatable is kept, so
	// a new count animates on from the current value rather than from zero.
	val animatedProgress = remember { Animatable(if (isPreview) 0.4f else 0f) }

	val colorScheme = MaterialTheme.colorScheme
	val typography = MaterialTheme.typography

	// weight(1f) gives this column the row width that is left after the progress row has been
	// measured.
	Column(
		modifier = Modifier.weight(1.0f),
		verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing),
	) {
		Text(
			text = stringResource(R.string.construction_checklist_until_handover),
			color = colorScheme.primaryText,
			style = typography.statusTitle,
		)

		// On compact width only the title line is shown.
		if (!isCompactWidth) {
			Text(
				text = stringResource(R.string.construction_checklist_countdown_info),
				color = colorScheme.secondaryText,
				style = typography.statusInfo,
			)
		}
	}

	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(if (isCompactWidth) Dimens.compactSpacing else Dimens.regularSpacing),
	) {
		val checkPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_check))
		val strokeWidth = (if (isCompactWidth) 2.5 else 4.0).dp
		// The same Animatable is passed each time, so the drawer is rebuilt only when the track
		// colour, stroke width, progress colour or check painter changes, not on every animation
		// frame.
		val progressDrawer =
			remember(
				colorScheme.progressTrack,
				strokeWidth,
				MvColorTokens.tealBright,
				animatedProgress,
				checkPainter,
			) {
				CircularProgressDrawer(
					backgroundColor = colorScheme.progressTrack,
					strokeWidth = strokeWidth,
					progressColor = MvColorTokens.tealBright,
					progress = animatedProgress,
					checkPainter = checkPainter,
				)
			}

		// The ring is 24dp square on compact width and 48dp otherwise, as set by progressSize.
		Canvas(modifier = Modifier.size(progressSize), onDraw = progressDrawer)

		Text(
			text =
				buildAnnotatedString {
					append(completedCount.toString())
					// For counts 3 of 7 this builds "3" in the counter style, then a thin space,
					// "/" and "7" in the suffix style, raised by a baseline shift of 0.1.
					withStyle(
						typography.counterSuffix
							.copy(baselineShift = BaselineShift(0.1f))
							.toSpanStyle(),
					) {
						append("\u2009/")
						append(totalCount.toString())
					}
				},
			color = colorScheme.primaryText,
			style = typography.counter,
		)
	}

	// Changing either count cancels the running animation and starts a new one from wherever the
	// progress currently is.
	LaunchedEffect(completedCount, totalCount) {
		AnimateProgressSuspend(animatedProgress, completedCount, totalCount)
	}
}

public val progressSize: Dp
	@Composable get() = (if (isCompactWidth) 24 else 48).dp
