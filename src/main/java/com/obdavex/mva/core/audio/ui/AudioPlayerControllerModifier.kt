/*
 * Adds extra-large bottom padding after the caller's modifier chain, and can only be used from
 * composable code.
 */
package com.obdavex.mva.core.audio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.Spacing

internal object AudioPlayerControllerModifier {
  @Composable
  operator fun invoke(modifier: Modifier): Modifier {
    return modifier.padding(bottom = Spacing.xl2)
  }
}
