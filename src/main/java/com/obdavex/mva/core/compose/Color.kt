/*
 * Defines the app's color palette as private constants and exposes it two ways: ready-made
 * Material 2 Colors and Material 3 color schemes for the light and dark themes, and extension
 * properties that return named roles such as text, card, accent, border and gradient colors. On
 * the Material 3 side, each theme-dependent property ignores the receiver's stored values and
 * branches on LocalIsDarkTheme.current, so it must be read inside composition and follows that
 * local rather than the scheme passed. On the Material 2 side the same names branch on the
 * receiver's isLight flag, which lightColors sets to true and darkColors to false. Properties
 * without a branch return one constant in both themes.
 */
package com.obdavex.mva.core.compose

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Each value is an ARGB Long whose leading byte is alpha, so FF means fully opaque. These
 * constants are private, so other code reaches them only through the schemes and extension
 * properties below.
 */
private val BrandWave1 = Color(0xFF003FFF)
private val BrandWave2 = Color(0xFFFB00FF)
private val BlueWave1 = Color(0xFF0066FF)
private val BlueWave2 = Color(0xFF003FFF)
/**
 * BrandBlue holds the same value as BlueWave2 and BrandWave1 but is a separate constant, so
 * editing one leaves the others unchanged.
 */
private val BrandBlue = Color(0xFF003FFF)
private val BrightPurple = Color(0xFFBA62FD)
/**
 * PurpleSet1 and purpleColor1 are equal values, so the two purple gradient pairs further down
 * start from the same purple.
 */
private val PurpleSet1 = Color(0xFF9B37F2)
private val BrandPurple = Color(0xFF7A12D4)
/**
 * Transparent start of the Material 2 pantherWave gradient; the Material 3 pantherWave returns
 * only the solid end, pantherWave2.
 */
private val pantherWave1 = Color.Transparent
private val pantherWave2 = Color(0xFF000000)
private val purpleColor1 = Color(0xFF9B37F2)
private val purpleColor2 = Color(0xFF563FB8)
private val StrongOrange = Color(0xFFDC636E)
/**
 * Same value as DarkOrange, so orangeWave and stillDarkOrange currently render identically while
 * staying independently editable.
 */
private val OrangeWave = Color(0xFFED6325)
private val Pink = Color(0xFFF72C84)
private val DarkPink = Color(0xFFDF1A6F)
private val Red = Color(0xFFF34747)
private val DarkRed = Color(0xFFD8273A)
private val Orange = Color(0xFFFF931F)
private val DarkOrange = Color(0xFFED6325)
private val Yellow = Color(0xFFF5C918)
private val DarkYellow = Color(0xFFE8AD11)
private val Green = Color(0xFF18C176)
private val DarkGreen = Color(0xFF159F65)
private val Teal = Color(0xFF37D0D6)
private val DarkTeal = Color(0xFF1E9094)
private val Aqua = Color(0xFF2CB3FF)
private val DarkAqua = Color(0xFF1B9CE6)
private val Lilac = Color(0xFFBF97F9)
private val DarkLilac = Color(0xFF8D5AD8)
private val Blue = Color(0xFF005CFF)
private val DarkBlue = Color(0xFF1C3BD4)
private val BrightBlue = Color(0xFF329DFF)
private val PineGreen = Color(0xFF157081)
private val DimPurple = Color(0xFF702789)
private val DimRed = Color(0xFF77002C)
private val DimBlue = Color(0xFF040E5C)
private val GoldenYellow = Color(0xFF97700B)
private val Black = Color(0xFF000000)
private val White = Color(0xFFFFFFFF)
/**
 * Alpha byte 0x42 is 66 of 255, about 26 percent opacity, so the progress track lets what lies
 * beneath show through.
 */
private val LightTransparentWhite = Color(0x42FFFFFF)
/**
 * Grey scale in which a higher number is darker, from CoolGrey700 near black to CoolGrey100 near
 * white; the theme-aware getters pick points on it per theme.
 */
private val CoolGrey700 = Color(0xFF0F131A)
private val CoolGrey650 = Color(0xFF181D26)
private val CoolGrey600 = Color(0xFF292D38)
private val CoolGrey550 = Color(0xFF41464F)
private val CoolGrey500 = Color(0xFF595E67)
private val CoolGrey450 = Color(0xFF71767F)
private val CoolGrey400 = Color(0xFF979CA5)
private val CoolGrey350 = Color(0xFFB3B8C1)
private val CoolGrey300 = Color(0xFFCED1D7)
private val CoolGrey250 = Color(0xFFDFE1E5)
private val CoolGrey200 = Color(0xFFEBEDEF)
private val CoolGrey150 = Color(0xFFF3F4F6)
private val CoolGrey100 = Color(0xFFF9F9F9)
private val LightPurple = Color(0xFFF0E5FA)
private val LightBlue = Color(0xFFE6EFFF)
private val LightGreen = Color(0xFFE0F8EE)
private val LightOrange = Color(0xFFFFEEE6)
private val LightRed = Color(0xFFFFEAE9)
/**
 * The Dark and Light suffixes name the theme in which forcedLightYellow and forcedLightTeal use
 * each variant, not how dark the color is.
 */
private val LightYellowDark = Color(0xFFC5930E)
private val LightYellowLight = Color(0xFFFEF7DC)
private val LightTealDark = Color(0xFF1A7A7E)
private val LightTealLight = Color(0xFFCDF3F5)

/**
 * Material 2 Colors for the light and dark themes
 */
val LightThemeColors: Colors = lightColors(
    primary = BrandBlue,
    primaryVariant = Blue,
    secondary = Aqua,
    secondaryVariant = DarkAqua,
    background = White,
    surface = CoolGrey200,
    error = DarkRed,
    onPrimary = CoolGrey650,
    onSecondary = CoolGrey550,
    onBackground = Black,
    onSurface = CoolGrey650,
    onError = White
)

/**
 * Swaps primary and primaryVariant relative to the light set. Its surface is CoolGrey600 while the
 * Material 3 dark scheme uses CoolGrey700, so the two systems do not share every role value.
 */
val DarkThemeColors: Colors = darkColors(
    primary = Blue,
    primaryVariant = BrandBlue,
    secondary = DarkAqua,
    secondaryVariant = Aqua,
    background = CoolGrey700,
    surface = CoolGrey600,
    error = Red,
    onPrimary = CoolGrey200,
    onSecondary = CoolGrey350,
    onBackground = White,
    onSurface = CoolGrey200,
    onError = White
)

// Androidx Compose theme color system for Material Design 3
val lightThemeScheme = lightColorScheme(
    primary = BrandBlue,
    onPrimary = CoolGrey650,
    primaryContainer = CoolGrey200,
    onPrimaryContainer = BrightPurple,
    secondary = Aqua,
    onSecondary = CoolGrey550,
    secondaryContainer = Aqua,
    onSecondaryContainer = CoolGrey550,
    background = White,
    onBackground = Black,
    surface = White,
    onSurface = CoolGrey650,
    error = DarkRed,
    onError = White,
    errorContainer = White,
    onErrorContainer = DarkRed,
)

/**
 * Its container role is purpleColor2 while the light scheme uses CoolGrey200. Both schemes repeat
 * secondary as secondaryContainer, and the light scheme's White surface differs from the
 * CoolGrey200 surface of the Material 2 light set. Roles not passed to lightColorScheme or
 * darkColorScheme keep the library's defaults.
 */
val darkThemeScheme = darkColorScheme(
    primary = Blue,
    onPrimary = CoolGrey200,
    primaryContainer = purpleColor2,
    onPrimaryContainer = CoolGrey250,
    secondary = DarkAqua,
    onSecondary = CoolGrey350,
    secondaryContainer = DarkAqua,
    onSecondaryContainer = CoolGrey350,
    background = CoolGrey700,
    onBackground = White,
    surface = CoolGrey700,
    onSurface = CoolGrey200,
    error = Red,
    onError = White,
    errorContainer = DarkRed,
    onErrorContainer = White,
)

// ============================================================================
// Extension properties for ColorScheme (Material 3)
// Provides convenient access to theme-aware colors using existing color constants
// ============================================================================

/**
 * Background colors for the current theme
 */
val ColorScheme.specialBackground: Color
    /**
     * Reads LocalIsDarkTheme.current rather than the receiver, so the result follows that
     * composition local even if the scheme passed belongs to the other theme. ReadOnlyComposable
     * fits a getter that only reads composition locals. Dark gives pure Black and light gives
     * CoolGrey200.
     */
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Black
    else CoolGrey200

/**
 * Has no Composable annotation, so this and the other single-constant getters without one can be
 * called outside composition and return the same color in both themes.
 */
val ColorScheme.pineGreen: Color
    get() = PineGreen

val ColorScheme.black: Color
    get() = Black

val ColorScheme.white: Color
    get() = White

/**
 * Marked Composable even though it does not branch on the theme; it returns White at half opacity
 * in both themes.
 */
val ColorScheme.alphaWhite: Color
    @Composable
    @ReadOnlyComposable
    get() = White.copy(alpha = 0.5f)

/**
 * Text colors for the current theme
 */
val ColorScheme.potent: Color
    /**
     * CoolGrey200 in dark and CoolGrey650 in light are the two ends of the greys used by the text
     * getters, the widest spread among potent, modest, dim, weak, thin and delicate.
     */
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey200
    else CoolGrey650

val ColorScheme.modest: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey350
    else CoolGrey550

/**
 * dim and weak use the same two greys with the branches swapped. dim is CoolGrey450 in dark and
 * CoolGrey400 in light, and weak is the reverse, so dim is the darker of the pair in the dark
 * theme and the lighter one in the light theme.
 */
val ColorScheme.dim: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey450
    else CoolGrey400

val ColorScheme.weak: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey400
    else CoolGrey450

/**
 * thin moves the opposite way from delicate. thin is CoolGrey500 in dark and CoolGrey350 in light,
 * while delicate is CoolGrey400 in dark and CoolGrey500 in light.
 */
val ColorScheme.thin: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey500
    else CoolGrey350

val ColorScheme.delicate: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey400
    else CoolGrey500

/**
 * forcedDarkDelicate matches delicate's dark value and forcedLightDim matches dim's light value,
 * both CoolGrey400, without reading the theme. forcedLightWeak likewise fixes weak's light value,
 * CoolGrey450.
 */
val ColorScheme.forcedDarkDelicate: Color
    get() = CoolGrey400

val ColorScheme.forcedLightDim: Color
    get() = CoolGrey400

val ColorScheme.forcedLightWeak: Color
    get() = CoolGrey450

/**
 * Uses the same foreground as zeebra at 55 percent alpha. zeebra and panda are opposites: zeebra
 * is white on dark and black on light, and panda is the reverse.
 */
val ColorScheme.alphaZeebra: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) White.copy(alpha = 0.55f)
    else Black.copy(alpha = 0.55f)

val ColorScheme.zeebra: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) White
    else Black

val ColorScheme.panda: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Black
    else White

/**
 * Card and surface colors
 */
val ColorScheme.card: Color
    /**
     * In the dark theme every card, box and pack getter uses CoolGrey650 or CoolGrey600; they
     * differ in the light theme. There, card and specialBox use CoolGrey150, box uses CoolGrey200,
     * and specialCard and specialPack use White.
     */
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey650
    else CoolGrey150

val ColorScheme.specialCard: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey650
    else White

val ColorScheme.box: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey600
    else CoolGrey200

val ColorScheme.specialBox: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey600
    else CoolGrey150

val ColorScheme.specialPack: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey600
    else White

val ColorScheme.shimmer: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey550
    else CoolGrey300

val ColorScheme.polar: Color
    get() = White

/**
 * Returns Aqua in both themes, yet its Composable annotation means, unlike polar, it can only be
 * read from composable code.
 */
val ColorScheme.aqua: Color
    @Composable
    @ReadOnlyComposable
    get() = Aqua

/**
 * Accent colors for the current theme
 */
val ColorScheme.aquaSet: Color
    /**
     * In each accent pair the dark theme gets the brighter member and the light theme the variant
     * named Dark, or BrandPurple for purpleSet. For example, aquaSet is Aqua in dark and DarkAqua
     * in light. blueSet and oldBlueSet follow their own mapping.
     */
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Aqua
    else DarkAqua

/**
 * blueSet gives Blue in dark and BrightBlue in light, while oldBlueSet swaps them, so switching a
 * call site between the two changes the blue in both themes.
 */
val ColorScheme.blueSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Blue
    else BrightBlue

val ColorScheme.oldBlueSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) BrightBlue
    else Blue

val ColorScheme.pinkSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Pink
    else DarkPink

val ColorScheme.purpleSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) BrightPurple
    else BrandPurple

val ColorScheme.orangeSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Orange
    else DarkOrange

val ColorScheme.yellowSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Yellow
    else DarkYellow

val ColorScheme.redSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Red
    else DarkRed

val ColorScheme.greenSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Green
    else DarkGreen

val ColorScheme.tealSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Teal
    else DarkTeal

val ColorScheme.lilacSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) Lilac
    else DarkLilac

/**
 * The light theme uses the pale LightPurple tint, while the dark theme uses the box grey
 * CoolGrey600 instead of a purple.
 */
val ColorScheme.lightPurpleSet: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) CoolGrey600
    else LightPurple

/**
 * Border colors
 */
val ColorScheme.borderLight: Color
    /**
     * Composable without ReadOnlyComposable. The dark theme overlays white and the light theme
     * overlays black, with the dark alpha higher at each step: 0.12 against 0.08 here, 0.18
     * against 0.12 for medium and 0.24 against 0.18 for strong.
     */
    @Composable
    get() = if (LocalIsDarkTheme.current) Color.White.copy(alpha = 0.12f)
    else Color.Black.copy(alpha = 0.08f)

val ColorScheme.borderMedium: Color
    @Composable
    get() = if (LocalIsDarkTheme.current) Color.White.copy(alpha = 0.18f)
    else Color.Black.copy(alpha = 0.12f)

val ColorScheme.borderStrong: Color
    @Composable
    get() = if (LocalIsDarkTheme.current) Color.White.copy(alpha = 0.24f)
    else Color.Black.copy(alpha = 0.18f)

/**
 * Surface colors
 */
val ColorScheme.stillLightCard: Color
    get() = CoolGrey150

/**
 * Divider colors
 */
val ColorScheme.dividerLight: Color
    /**
     * Same values as borderLight, and dividerMedium matches borderMedium, but as separate getters
     * the dividers and borders can be changed independently.
     */
    @Composable
    get() = if (LocalIsDarkTheme.current) Color.White.copy(alpha = 0.12f)
    else Color.Black.copy(alpha = 0.08f)

val ColorScheme.dividerMedium: Color
    @Composable
    get() = if (LocalIsDarkTheme.current) Color.White.copy(alpha = 0.18f)
    else Color.Black.copy(alpha = 0.12f)

/**
 * Gives the pale tint in the light theme and the deeper shade in the dark theme despite the
 * forcedLight name; the Material 2 version maps the same two values.
 */
val ColorScheme.forcedLightYellow: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) LightYellowDark
    else LightYellowLight

val ColorScheme.forcedLightTeal: Color
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) LightTealDark
    else LightTealLight

// Golden yellow in both themes
val Color.forcedLightYellow: Color
    /**
     * An extension on Color, not ColorScheme, so any Color value reaches it. Both branches return
     * GoldenYellow, so the theme lookup does not change the result.
     */
    @Composable
    @ReadOnlyComposable
    get() = if (LocalIsDarkTheme.current) GoldenYellow
    else GoldenYellow

/**
 * Component-specific colors
 */
val ColorScheme.linearProgressTrackColor: Color
    get() = LightTransparentWhite

/**
 * Brand colors that stay consistent across themes
 */
val ColorScheme.orangeWave: Color
    get() = OrangeWave

/**
 * A single solid color here, while the Material 2 pantherWave with the same name is a two-color
 * list running from Transparent to pantherWave2.
 */
val ColorScheme.pantherWave: Color
    get() = pantherWave2

val ColorScheme.green: Color
    get() = Green

val ColorScheme.stillDarkOrange: Color
    get() = DarkOrange

val ColorScheme.stillBrightPurple: Color
    get() = BrightPurple

val ColorScheme.brightPurple: Color
    get() = BrightPurple

val ColorScheme.stillDarkGreen: Color
    get() = DarkGreen

val ColorScheme.stillDarkTeal: Color
    get() = DarkTeal

val ColorScheme.stillDarkRed: Color
    get() = DarkRed

val ColorScheme.stillDarkYellow: Color
    get() = DarkYellow

val ColorScheme.stillLightTeal: Color
    get() = Teal

val ColorScheme.stillBlue: Color
    get() = Blue

val ColorScheme.stillYellow: Color
    get() = Yellow

val ColorScheme.stillLightDelicate: Color
    get() = CoolGrey500

val ColorScheme.stillLightModest: Color
    get() = CoolGrey550

val ColorScheme.dimBlue: Color
    get() = DimBlue

val ColorScheme.stillLightOrange: Color
    get() = LightOrange

val ColorScheme.dimPurple: Color
    get() = DimPurple

val ColorScheme.dimRed: Color
    get() = DimRed

/**
 * Returns purpleColor2, the purple the dark Material 3 scheme uses as primaryContainer.
 */
val ColorScheme.darkPurple: Color
    get() = purpleColor2

val ColorScheme.stillLightPurple: Color
    get() = LightPurple

val ColorScheme.stillLightWeak: Color
    get() = CoolGrey450

val ColorScheme.stillLightBox: Color
    get() = CoolGrey200

val ColorScheme.forcedDarkLilac: Color
    get() = Lilac

val ColorScheme.coolGrey200: Color
    get() = CoolGrey200

val ColorScheme.coolGrey350: Color
    get() = CoolGrey350

val ColorScheme.darkTeal: Color
    get() = DarkTeal

val ColorScheme.lightBlue: Color
    get() = LightBlue

val ColorScheme.coolGrey600: Color
    get() = CoolGrey600

val ColorScheme.stillLightPotent: Color
    get() = CoolGrey650

val ColorScheme.strongOrange: Color
    get() = StrongOrange

val ColorScheme.stillPurple: Color
    get() = BrandPurple

/**
 * Gradient Pairs
 */
val ColorScheme.blueWave: List<Color>
    get() = listOf(BlueWave1, BlueWave2)

/**
 * Each gradient getter builds a new two-element list on every read, start color first. purpleBrand
 * and purpleSetColor end on BrandPurple and start from equal values, so they currently render the
 * same.
 */
val ColorScheme.purpleBrand: List<Color>
    get() = listOf(PurpleSet1, BrandPurple)

val ColorScheme.purpleSetColor: List<Color>
    get() = listOf(purpleColor1, BrandPurple)

// ============================================================================
// Extension properties for Colors (Material 2)
// ============================================================================

/**
 * Text colors for legacy Material Colors system
 */
val Colors.potent: Color
    get() = if (isLight) CoolGrey650 else CoolGrey200

/**
 * The Material 2 getters branch on isLight, so the Colors object passed decides the result and no
 * composition is needed. Every getter here that branches returns the same pair as its Material 3
 * namesake, written light first.
 */
val Colors.modest: Color
    get() = if (isLight) CoolGrey550 else CoolGrey350

val Colors.aquaSet: Color
    get() = if (isLight) DarkAqua else Aqua

val Colors.redSet: Color
    get() = if (isLight) DarkRed else Red

val Colors.blueSet: Color
    get() = if (isLight) BrightBlue else Blue

val Colors.oldBlueSet: Color
    get() = if (isLight) Blue else BrightBlue

val Colors.pinkSet: Color
    get() = if (isLight) DarkPink else Pink

val Colors.purpleSet: Color
    get() = if (isLight) BrandPurple else BrightPurple

val Colors.tealSet: Color
    get() = if (isLight) DarkTeal else Teal

val Colors.orangeSet: Color
    get() = if (isLight) DarkOrange else Orange

val Colors.yellowSet: Color
    get() = if (isLight) DarkYellow else Yellow

val Colors.greenSet: Color
    get() = if (isLight) DarkGreen else Green

val Colors.lilacSet: Color
    get() = if (isLight) DarkLilac else Lilac

/**
 * Both branches return Lilac, so isLight has no effect. forcedDarkDelicate, forcedLightDim and
 * forcedLightWeak follow the same pattern with a single grey.
 */
val Colors.forcedDarkLilac: Color
    get() = if (isLight) Lilac else Lilac

val Colors.stillYellow: Color
    get() = Yellow

val Colors.dim: Color
    get() = if (isLight) CoolGrey400 else CoolGrey450

val Colors.weak: Color
    get() = if (isLight) CoolGrey450 else CoolGrey400

val Colors.thin: Color
    get() = if (isLight) CoolGrey350 else CoolGrey500

val Colors.delicate: Color
    get() = if (isLight) CoolGrey500 else CoolGrey400

val Colors.forcedDarkDelicate: Color
    get() = if (isLight) CoolGrey400 else CoolGrey400

/**
 * Background colors for legacy Material Colors system
 */
val Colors.specialBackground: Color
    get() = if (isLight) CoolGrey200 else Black

val Colors.box: Color
    get() = if (isLight) CoolGrey200 else CoolGrey600

val Colors.lightPurpleSet: Color
    get() = if (isLight) LightPurple else CoolGrey600

val Colors.forcedLightDim: Color
    get() = if (isLight) CoolGrey400 else CoolGrey400

val Colors.forcedLightWeak: Color
    get() = if (isLight) CoolGrey450 else CoolGrey450

val Colors.card: Color
    get() = if (isLight) CoolGrey150 else CoolGrey650

val Colors.specialCard: Color
    get() = if (isLight) White else CoolGrey650

val Colors.stillLightCard: Color
    get() = CoolGrey150

val Colors.specialBox: Color
    get() = if (isLight) CoolGrey150 else CoolGrey600

val Colors.specialPack: Color
    get() = if (isLight) White else CoolGrey600

val Colors.polar: Color
    get() = White

val Colors.pineGreen: Color
    get() = PineGreen

val Colors.dimPurple: Color
    get() = DimPurple

val Colors.shimmer: Color
    get() = if (isLight) CoolGrey300 else CoolGrey550

val Colors.pantherWave: List<Color>
    get() = listOf(pantherWave1, pantherWave2)

/**
 * Plain Black in both themes, the same value as the end of pantherWave.
 */
val Colors.panther:Color
    get() = Black

val Colors.panda: Color
    get() = if (isLight) White else Black

val Colors.zeebra: Color
    get() = if (isLight) Black else White

val Colors.forcedLightYellow: Color
    get() = if (isLight) LightYellowLight else LightYellowDark

val Colors.forcedLightTeal: Color
    get() = if (isLight) LightTealLight else LightTealDark

val Colors.green: Color
    get() = Green

val Colors.coolGrey600: Color
    get() = CoolGrey600

val Colors.orangeWave: Color
    get() = OrangeWave

val Colors.stillLightOrange: Color
    get() = LightOrange

val Colors.purpleSetColor: List<Color>
    get() = listOf(purpleColor1, BrandPurple)

val Colors.darkPurple: Color
    get() = purpleColor2

val Colors.stillLightWeak: Color
    get() = CoolGrey450

val Colors.stillLightBox: Color
    get() = CoolGrey200

val Colors.stillLightModest: Color
    get() = CoolGrey550

val Colors.stillLightDelicate: Color
    get() = CoolGrey500

val Colors.stillLightPotent: Color
    get() = CoolGrey650

val Colors.stillDarkGreen: Color
    get() = DarkGreen

val Colors.stillDarkRed: Color
    get() = DarkRed

val Colors.stillDarkYellow: Color
    get() = DarkYellow

val Colors.dimRed: Color
    get() = DimRed

val Colors.stillDarkOrange: Color
    get() = DarkOrange

val Colors.strongOrange: Color
    get() = StrongOrange

val Colors.stillBrightPurple: Color
    get() = BrightPurple

val Colors.brightPurple: Color
    get() = BrightPurple

val Colors.stillLightPurple: Color
    get() = LightPurple

val Colors.stillBlue: Color
    get() = Blue

val Colors.dimBlue: Color
    get() = DimBlue

val Colors.purpleBrand: List<Color>
    get() = listOf(PurpleSet1, BrandPurple)

val Colors.blueWave: List<Color>
    get() = listOf(BlueWave1, BlueWave2)

/**
 * The same BrandPurple that ends both purple gradients and that purpleSet returns in the light
 * theme.
 */
val Colors.stillPurple: Color
    get() = BrandPurple
