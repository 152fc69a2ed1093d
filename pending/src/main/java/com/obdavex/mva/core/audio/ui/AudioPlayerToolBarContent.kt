/*
 * Draws a transparent toolbar with a white title and passes its back action to the constructor
 * callback; invoke can only run inside an AnimatedVisibilityScope.
 */
package com.obdavex.mva.core.audio.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.obdavex.mva.core.compose.getWhite
import com.obdavex.mva.core.compose.view.MVToolbarV2
import com.obdavex.mva.core.compose.view.NavType

internal class AudioPlayerToolBarContent(private val onBackClicked: () -> Unit) {
  @Composable
  fun AnimatedVisibilityScope.invoke() {
    // This callback is the remember key, so the back lambda is rebuilt only when the callback
    // changes; the NavType argument is ignored.
    val backClick = onBackClicked
    MVToolbarV2(
      backgroundColor = Color.Transparent,
      titleColor = getWhite(MaterialTheme.colorScheme),
      navigationIcon = {},
      onBackClick =
        remember(backClick) {
          { it: NavType -> backClick() }
        },
    )
  }
}
