/*
 * Draws a rounded linear progress bar whose fill animates toward each new progress value using the
 * Material 3 default progress animation spec. There is no gap between the fill and the track, and
 * no stop indicator is drawn.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

@Composable
internal fun MVLinearProgressBar(
  modifier: Modifier,
  progress: Float,
  trackColor: Color,
  color: Color,
) {
  val animatedProgress = animateFloatAsState(
    targetValue = progress,
    animationSpec = ProgressIndicatorDefaults.progressAnimationSpec,
    label = "progress"
  ).value

  // The progress lambda returns the animated value, so the bar follows the animation frame by
  // frame instead of jumping to the target.
  LinearProgressIndicator(
    progress = { animatedProgress },
    modifier = modifier,
    color = color,
    trackColor = trackColor,
    strokeCap = StrokeCap.Round,
    gapSize = SpacingTokens.space0,
    drawStopIndicator = {},
  )
}
