/*
 * Adds shimmerEffect with BorderRadius.lg to the given modifier; the object keeps no state between
 * calls.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.extensions.shimmerEffect

internal object VerticalMedCard2 {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.shimmerEffect(BorderRadius.lg
                )
}
