/*
 * Wraps content in a Material 3 or a Material theme. It picks the dark or light colors from
 * darkTheme, which defaults to the system setting.
 */
package com.obdavex.mva.core.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.AppTypography
import unnamed.Material3Typography
import unnamed.MvColorTokens

@Composable
fun MVTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  useMaterial3: Boolean = true,
  content: @Composable () -> Unit,
) {
  if (useMaterial3) {
    // Only the Material 3 path publishes darkTheme through MvColorTokens.isDarkLocal, so content
    // under the Material path gets no such value from here.
    CompositionLocalProvider(MvColorTokens.isDarkLocal provides darkTheme) {
      Material3Theme(
        colorScheme = if (darkTheme) MvColorTokens.darkColorScheme else MvColorTokens.lightColorScheme,
        typography = Material3Typography.typography,
        content = content,
      )
    }
  } else {
    MaterialTheme(
      colors = if (darkTheme) MvColorTokens.darkColors else MvColorTokens.lightColors,
      typography = AppTypography.typography,
      content = content,
    )
  }
}
