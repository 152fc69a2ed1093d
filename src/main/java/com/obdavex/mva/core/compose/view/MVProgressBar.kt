/*
 * Draws a rounded linear progress bar whose fill eases toward each new progress value instead of
 * jumping to it, by feeding an animated copy of the value to the Material 3 indicator.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import com.obdavex.mva.core.compose.Spacing

/**
 * The modifier is required because it alone sets the bar's size and placement; progress should lie
 * in the indicator's 0 to 1 range.
 */
@Composable
fun MVLinearProgressBar(
    modifier: Modifier,
    progress: Float,
    trackColor: Color,
    color: Color,
) {
    // Smoothly animate progress changes using the Material default spec
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "progress"
    ).value
    // Zero gap and an empty stop indicator give one plain track with no end dot.
    LinearProgressIndicator(
        progress = { animatedProgress },
        modifier = modifier,
        color = color,
        trackColor = trackColor,
        strokeCap = StrokeCap.Round,
        gapSize = Spacing.none,
        drawStopIndicator = {}
    )
}
