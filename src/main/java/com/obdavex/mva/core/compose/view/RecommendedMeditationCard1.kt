/*
 * Passes the caller's modifier to adaptiveFillScreenWidth with three fixed fractions, 0.3883f,
 * 0.3333f and 0.216f, in that order, adding nothing else.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.adaptiveFillScreenWidth

internal object RecommendedMeditationCard1 {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.adaptiveFillScreenWidth(
                    0.3883f,
                    0.3333f,
                    0.216f,
                )
}
