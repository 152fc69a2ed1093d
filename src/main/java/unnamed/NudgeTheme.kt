package unnamed

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * This is the fallback value when no NudgeTheme provider is above.
 */
internal val LocalNudgeTheme = staticCompositionLocalOf { NudgeThemeConfig.Light }

@Composable
internal fun NudgeTheme(nudgeTheme: NudgeThemeConfig?,darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // A given nudgeTheme wins. darkTheme decides only when nudgeTheme is null.
    CompositionLocalProvider(LocalNudgeTheme provides (nudgeTheme ?: if (darkTheme) {
        NudgeThemeConfig.Dark
    } else {
        NudgeThemeConfig.Light
    }), content = content)
}

internal fun Activity.getSystemTheme(): ThemeMode {
    // The mask isolates the night bits. A null configuration or an undefined night mode falls
    // through to LIGHT.
    val isDarkMode = resources?.configuration?.uiMode?.and(android.content.res.Configuration.UI_MODE_NIGHT_MASK)
    return if (isDarkMode == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
        ThemeMode.DARK
    } else {
        ThemeMode.LIGHT
    }
}
