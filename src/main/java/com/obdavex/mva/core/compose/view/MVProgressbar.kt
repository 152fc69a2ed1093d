package com.obdavex.mva.core.compose.view

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's busy spinner: an indeterminate ring in [color], sized by [modifier].
 */
@Composable
fun MVProgressbar(
  modifier: Modifier = Modifier,
  color: Color,
) {
  CircularProgressIndicator(
    modifier = modifier,
    color = color,
  )
}
