/*
 * Adds shimmerEffect with the BorderRadius.md radius to the modifier it is invoked with; the class
 * holds no state.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.extensions.shimmerEffect

internal class EnrolledQuestCardShimmerModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.shimmerEffect(BorderRadius.md)
}
