package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.airbnb.lottie.compose.LottieAnimation as DrawLottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes as RawResId
import com.airbnb.lottie.compose.animateLottieCompositionAsState as animateCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition as rememberComposition

@Composable
fun ConfettiAnimation(
  modifier: Modifier,
  iterations: Int = Int.MAX_VALUE
) {
  LottieAnimation(modifier = modifier, raw = R.raw.confetti, iterations = iterations)
}

/**
 * Renders a one-shot confetti burst whose draw size tracks [widthFraction] of the
 * available width.
 *
 * Completion is detected by comparing the animation progress with `1f`; once the burst
 * has finished, nothing is rendered anymore.
 *
 * @param widthFraction Confetti animation width as a fraction of the container's max width
 *   (0.0 – 1.0). E.g., `0.8f` renders the burst at 80% of the available width.
 * @param modifier Modifier applied to the outer [BoxWithConstraints].
 * @param aspectRatio Aspect ratio of the drawn animation. Default 1:1 (square).
 * @param offsetY Vertical shift applied to the confetti, in dp. Positive moves down, negative
 *   moves up. Default 0.dp.
 */
@Composable
fun OneShotConfetti(
  widthFraction: Float,
  modifier: Modifier = Modifier,
  aspectRatio: Float = 1f,
  offsetY: Dp = 0.dp
) {
  // Saved across configuration changes and process recreation, so a finished burst is not replayed
  // when the screen is recreated.
  var finished by rememberSaveable { mutableStateOf(false) }
  // Returning before the composition is requested means a finished burst loads and draws nothing.
  if (finished) return

  val composition by rememberComposition(RawResId(R.raw.confetti))
  val progress by animateCompositionAsState(composition)

  // Marks the confetti as finished once the progress reaches exactly 1f.
  LaunchedEffect(progress) {
    // The flag flips only on an exact match, so progress that stops short of 1f leaves the last
    // frame drawn.
    if (progress == 1f) finished = true
  }

  BoxWithConstraints(
    modifier = modifier.fillMaxWidth(),
    contentAlignment = Alignment.TopCenter
  ) {
    // requiredWidth ignores the parent's constraints, so a fraction above 1 overflows the box. For
    // example, a 400dp max width at 0.8f gives 320dp.
    DrawLottieAnimation(
      composition = composition,
      progress = { progress },
      modifier = Modifier
          .requiredWidth(maxWidth * widthFraction)
          .aspectRatio(aspectRatio)
          .offset(y = offsetY)
    )
  }
}
