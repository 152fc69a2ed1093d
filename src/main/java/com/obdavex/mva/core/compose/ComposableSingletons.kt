package com.obdavex.mva.core.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import unnamed.ProgressBar

/**
 * Keeping the lambda in an object reuses one instance across recompositions.
 */
object ComposableSingletons {
  // Content shown inside AnimatedVisibility while the player is loading.
  internal val progressBarContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    ProgressBar()
  }
}
