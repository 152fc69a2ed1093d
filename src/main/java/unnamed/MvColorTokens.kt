/*
 * Defines the app's colors as named constants and builds four palettes from them: Material 2
 * Colors and Material 3 ColorSchemes, each in a light and a dark variant. The private constants
 * reach callers only through these palettes. isDarkLocal is a composition local that the
 * composable helpers read to pick a tint for the current theme. It defaults to false, so without a
 * provider those helpers return their light variant.
 */
package unnamed

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object MvColorTokens {
    /**
     * Because this uses compositionLocalOf, readers recompose when a provided value changes, and
     * the theme setup must provide true for the dark tints to appear.
     */
    val isDarkLocal: ProvidableCompositionLocal<Boolean> = compositionLocalOf<Boolean> { false }

    private val primaryColor: Color = Color(0xFF003FFF)
    val purpleLight: Color = Color(0xFFBA62FD)
    val purpleMedium: Color = Color(0xFF9B37F2)
    val purpleDark: Color = Color(0xFF7A12D4)
    private val deepPurple: Color = Color(0xFF563FB8)
    val pink: Color = Color(0xFFE91E63)
    private val errorDark: Color = Color(0xFFF34747)
    val errorLight: Color = Color(0xFFD8273A)
    val orange: Color = Color(0xFFED6325)
    val yellow: Color = Color(0xFFF5C918)
    val amber: Color = Color(0xFFE8AD11)
    val green: Color = Color(0xFF18C176)
    val greenDark: Color = Color(0xFF159F65)
    private val secondaryColor: Color = Color(0xFF2CB3FF)
    private val secondaryVariant: Color = Color(0xFF1B9CE6)
    val blueAccent: Color = Color(0xFF005CFF)
    val black: Color = Color(0xFF000000)
    val white: Color = Color(0xFFFFFFFF)
    private val backgroundDark: Color = Color(0xFF0F131A)
    private val onPrimary: Color = Color(0xFF181D26)
    val onSurfaceDim: Color = Color(0xFF292D38)
    val ash: Color = Color(0xFF41464F)
    val grey600: Color = Color(0xFF595E67)
    val grey500: Color = Color(0xFF71767F)
    private val onSecondaryVariant: Color = Color(0xFFB3B8C1)
    private val greyLight: Color = Color(0xFFDFE1E5)
    val backgroundColor: Color = Color(0xFFEBEDEF)
    val lavender: Color = Color(0xFFF0E5FA)
    val iceBlue: Color = Color(0xFFE6EFFF)
    /** Darkens a blurred picture under light text. */
    val black_mask: Color = Color(0x99000000)
    /** Outline of a transparent button on a dark background. */
    val button_border: Color = Color(0x66FFFFFF)

    /**
     * The light and dark palettes swap roles: light uses primaryColor as primary and blueAccent as
     * its variant, dark does the reverse, and the secondary pair is swapped the same way.
     */
    val lightColors: Colors = lightColors(
        primary = primaryColor,
        primaryVariant = blueAccent,
        secondary = secondaryColor,
        secondaryVariant = secondaryVariant,
        background = white,
        surface = backgroundColor,
        error = errorLight,
        onPrimary = onPrimary,
        onSecondary = ash,
        onBackground = black,
        onSurface = onPrimary,
        onError = white,
    )

    /**
     * In dark mode, content on the primary and surface colors uses backgroundColor, which is the
     * light palette's surface color.
     */
    val darkColors: Colors = darkColors(
        primary = blueAccent,
        primaryVariant = primaryColor,
        secondary = secondaryVariant,
        secondaryVariant = secondaryColor,
        background = backgroundDark,
        surface = onSurfaceDim,
        error = errorDark,
        onPrimary = backgroundColor,
        onSecondary = onSecondaryVariant,
        onBackground = white,
        onSurface = backgroundColor,
        onError = white,
    )

    /**
     * In the Material 3 light scheme, secondaryContainer repeats secondary, and surface is white
     * like the background, whereas the Material 2 light palette uses backgroundColor for surface.
     */
    val lightColorScheme: ColorScheme = lightColorScheme(
        primary = primaryColor,
        onPrimary = onPrimary,
        primaryContainer = backgroundColor,
        onPrimaryContainer = purpleLight,
        secondary = secondaryColor,
        onSecondary = ash,
        secondaryContainer = secondaryColor,
        onSecondaryContainer = ash,
        background = white,
        onBackground = black,
        surface = white,
        onSurface = onPrimary,
        error = errorLight,
        onError = white,
        errorContainer = white,
        onErrorContainer = errorLight,
    )

    /**
     * The dark scheme uses backgroundDark for both background and surface, and takes deepPurple
     * for primaryContainer.
     */
    val darkColorScheme: ColorScheme = darkColorScheme(
        primary = blueAccent,
        onPrimary = backgroundColor,
        primaryContainer = deepPurple,
        onPrimaryContainer = greyLight,
        secondary = secondaryVariant,
        onSecondary = onSecondaryVariant,
        secondaryContainer = secondaryVariant,
        onSecondaryContainer = onSecondaryVariant,
        background = backgroundDark,
        onBackground = white,
        surface = backgroundDark,
        onSurface = backgroundColor,
        error = errorDark,
        onError = errorLight,
        errorContainer = errorLight,
        onErrorContainer = white,
    )

    @Composable
    fun getAlphaWhite(colorScheme: ColorScheme): Color {
       // Returns white at half alpha, the same in light and dark.
       return white.copy(alpha = 0.5f)
    }

    /**
     * Reads isDarkLocal.current, so it must run inside a composition; light mode gives black at
     * 0.55 alpha.
     */
    @Composable
    fun getAlphaZeebra(colorScheme: ColorScheme): Color {
        // For dark themes, use a semi-transparent white for better contrast.
        val baseColor = if (isDarkLocal.current) white else black
        return baseColor.copy(alpha = 0.55f) }

    fun getBlack(colorScheme: ColorScheme): Color {
        return Color.Black
    }

    @Composable
    fun getFaintZeebra(colorScheme: ColorScheme):Color {
        // The base color comes from CommonUtils3.getZeebra, and only its alpha is replaced.
        val baseColor = CommonUtils3.getZeebra(colorScheme)
        val isCurrentLocalDark = isDarkLocal.current
        // Dark mode gets twice the light alpha: 0.08 against 0.04.
        val alpha = if (isCurrentLocalDark) 0.08f else 0.04f
        return baseColor.copy(alpha = alpha)
    }

    fun getWhite(colorScheme: ColorScheme): Color {
        return white
    }

    fun getErrorColor(colorScheme: ColorScheme): Color {
        // Returns errorLight in every theme, while the dark palettes use errorDark as their error
        // color.
        return errorLight
    }

    fun getPurpleDark(colorScheme: ColorScheme): Color {
        return purpleDark
    }

    /**
     * Returns the same white constant as getWhite.
     */
    fun getWhiteOnDark(colorScheme: ColorScheme): Color {
        return white
    }
}
