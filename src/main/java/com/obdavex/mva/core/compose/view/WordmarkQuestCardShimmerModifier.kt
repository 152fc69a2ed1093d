/*
 * Appends shimmerEffect without a radius argument, unlike the quest-card shimmers, which pass
 * BorderRadius.md.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.shimmerEffect

internal class WordmarkQuestCardShimmerModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.shimmerEffect()
}
