/*
 * Wraps a fixed adaptiveFillScreenWidth call so every caller's modifier gets the same three width
 * fractions.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.adaptiveFillScreenWidth

object CardWidthModifier {

  @Composable
  operator fun invoke(modifier: Modifier): Modifier {
    return modifier.adaptiveFillScreenWidth(0.87f, 0.33f, 0.22f)
  }
}
