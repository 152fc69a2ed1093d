/*
 * Appends shimmerEffect to the given modifier with its default arguments, unlike sibling cards
 * that pass a BorderRadius.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.shimmerEffect

internal object MediationCategoryCard2 {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.shimmerEffect()
}
