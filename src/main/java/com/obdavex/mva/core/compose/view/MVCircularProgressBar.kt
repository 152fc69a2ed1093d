/*
 * Wraps the Material 3 determinate CircularProgressIndicator with flat butt stroke ends and no gap
 * between the arc and its track, leaving colours, stroke width and fill amount to the caller.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.utils.AllPreviews
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.white

@Composable
fun MVCircularProgressBar(
  modifier: Modifier = Modifier,
  color: Color,
  trackColor: Color,
  strokeWidth: Dp,
  progress: Float,

) {
  CircularProgressIndicator(
    modifier = modifier,
    color = color,
    progress = { progress },
    strokeWidth = strokeWidth,
    trackColor = trackColor,
    strokeCap = StrokeCap.Butt,
    gapSize = Spacing.none,
  )

}

/**
 * Half-filled 24dp ring in theme white over the weak track colour.
 */
@AllPreviews
@Composable
private fun MVCircularProgressBarPreview() {

  MVCircularProgressBar(
    modifier = Modifier.size(24.dp),
    color = MaterialTheme.colorScheme.white,
    trackColor = MaterialTheme.colorScheme.weak,
    strokeWidth = BorderRadius.xs3,
    progress = 0.5f
  )
}
