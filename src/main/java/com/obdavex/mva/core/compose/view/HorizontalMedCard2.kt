/*
 * Appends shimmerEffect with BorderRadius.sm to the caller's modifier; as an object it holds no
 * state, so every call behaves the same.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.extensions.shimmerEffect

internal object HorizontalMedCard2 {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.shimmerEffect(BorderRadius.sm
                )
}
