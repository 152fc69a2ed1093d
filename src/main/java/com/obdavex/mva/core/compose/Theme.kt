/*
 * Wraps content in either a Material 3 or a Material theme, picking dark or light colors from
 * darkTheme, which defaults to the system setting. Only the Material 3 path also publishes that
 * choice through LocalIsDarkTheme.
 */
package com.obdavex.mva.core.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to false, so a read not under an MVTheme with material3 set sees light mode.
 */
val LocalIsDarkTheme: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

@Composable
fun MVTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    material3: Boolean = false,
    content: @Composable () -> Unit
) {
    if (material3) {
        // Material 3 content can read the chosen mode through LocalIsDarkTheme
        CompositionLocalProvider(LocalIsDarkTheme provides darkTheme) {
            MaterialTheme(
                colorScheme = if (darkTheme) darkThemeScheme else lightThemeScheme,
                typography = AppTypography,
                content = content
            )
        }
    } else {
        // Here LocalIsDarkTheme keeps its outer value.
        androidx.compose.material.MaterialTheme(
            colors = if (darkTheme) DarkThemeColors else LightThemeColors,
            typography = MVTypography,
            content = content
        )
    }
}
