/*
 * Adds small start padding to the caller's modifier; start follows layout direction, so the
 * padding moves to the right side in right-to-left layouts.
 */
package com.obdavex.mva.core.audio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.Spacing

internal object AudioPlayerInfoWidgetModifier {
  @Composable
  operator fun invoke(modifier: Modifier): Modifier {
    return modifier.padding(start = Spacing.sm)
  }
}
