/*
 * Limits the element to 70% of the available width via fillMaxWidth(0.7f), then applies
 * shimmerEffect with BorderRadius.xs to that sized element.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.extensions.shimmerEffect

internal object RecommendedMeditationCard2Item1Item1 {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.fillMaxWidth(0.7f).shimmerEffect(BorderRadius.xs)
}
