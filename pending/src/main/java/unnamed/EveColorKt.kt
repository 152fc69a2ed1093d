/*
 * Provides theme-aware colors and gradient brushes for a background. The eve*Set getters and
 * getGradientBaseColor read MvColorTokens.isDarkLocal.current, so they, and every brush built from
 * them, can run only inside composition. getGradientBaseColor maps a role and a shade to one
 * color. The brush functions sample it at fixed stops, and eveBackgroundCanvas stacks two of those
 * brushes on a modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

val eveIndigoSet: Color @Composable get() = if(MvColorTokens.isDarkLocal.current) {ColorTokens2.EVE_SHADE_07_INDIGO} else {ColorTokens2.EVE_SHADE_02_INDIGO}
val eveLightIndigoSet: Color @Composable get() = if(MvColorTokens.isDarkLocal.current) {EveIndigoTokens.lightIndigoDark} else {EveLightColors.lightIndigo()}
val eveLightBlueSet: Color @Composable get() = if(MvColorTokens.isDarkLocal.current) {ColorTokens2.EVE_SHADE_01_LIGHTBLUE} else {ColorTokens2.EVE_SHADE_03_LIGHTBLUE}

const val zeroIndex = 0

val whiteTranslucent70 = Color.White.copy(alpha = 0.7f)
val white = Color.White

val blackTranslucent70 = Color.Black.copy(alpha = 0.7f)
val blackTranslucent80 = Color.Black.copy(alpha = 0.8f)
val black = Color.Black


val accentColorA: Color = Color(0xFF413DB4)
val accentColorB: Color = Color(0xFF2F2FA2)
val accentColorC: Color = Color(0xFF3D46C5)

val accentTranslucent: Color = Color(0xFF7C59BD).copy(alpha = 0.65F)

/**
 * The diagonal wave is painted first and the shadow gradient over it. The shadow's bottom stop is
 * opaque black or white, so the wave is fully covered at the bottom edge, while at the top it
 * shows through a 70% overlay.
 */
@Composable
fun Modifier.eveBackgroundCanvas(shape: Shape = RectangleShape): Modifier =
    this.then(Modifier.background(eveWaveDiagonal(), shape))
        .then(Modifier.background(eveShadowGradient(), shape))

@Composable
fun eveShadowGradient(): Brush = Brush.verticalGradient(
    0.0f to getGradientBaseColor(GradientColorRole.ADJUSTMENT, GradientShade.LIGHT),
    0.4f to getGradientBaseColor(GradientColorRole.ADJUSTMENT, GradientShade.MEDIUM),
    1.0f to getGradientBaseColor(GradientColorRole.ADJUSTMENT, GradientShade.DARK)
)

/**
 * With no center given, the sweep turns around the middle of the drawn area and spaces the four
 * colors evenly, at 0, 1/3, 2/3 and the full turn.
 */
@Composable
fun eveWaveAngularLeft(): Brush = Brush.sweepGradient(
    listOf(
        getGradientBaseColor(GradientColorRole.SECONDARY, GradientShade.LIGHT),
        getGradientBaseColor(GradientColorRole.SECONDARY, GradientShade.DARK),
        getGradientBaseColor(GradientColorRole.PRIMARY, GradientShade.DARK),
        getGradientBaseColor(GradientColorRole.PRIMARY, GradientShade.LIGHT)
    )
)

/**
 * Offset.Infinite resolves to the bottom-right corner of the drawn area, so stop 0 (PRIMARY DARK)
 * sits there and the gradient runs toward the top-left; past 0.94 the last color holds to the end.
 */
@Composable
fun eveWaveDiagonal(): Brush = Brush.linearGradient(
    0.0f to getGradientBaseColor(GradientColorRole.PRIMARY, GradientShade.DARK),
    0.28f to getGradientBaseColor(GradientColorRole.SECONDARY, GradientShade.DARK),
    0.71f to getGradientBaseColor(GradientColorRole.SECONDARY, GradientShade.LIGHT),
    0.94f to getGradientBaseColor(GradientColorRole.PRIMARY, GradientShade.LIGHT),
    start = Offset.Infinite,
    end = Offset.Zero
)

@Composable
fun getGradientBaseColor(role: GradientColorRole, shade: GradientShade): Color = when (role) {
    // For PRIMARY, LIGHT and MEDIUM give the same token, so a stop using either looks the same.
    GradientColorRole.PRIMARY -> when (shade) {
        GradientShade.LIGHT -> ColorTokens2.EVE_SHADE_04
        GradientShade.MEDIUM -> ColorTokens2.EVE_SHADE_04
        GradientShade.DARK -> ColorTokens2.EVE_SHADE_05
    }
    GradientColorRole.SECONDARY -> when (shade) {
        GradientShade.LIGHT -> ColorTokens2.EVE_SHADE_06
        GradientShade.MEDIUM -> ColorTokens2.EVE_SHADE_02_INDIGO
        GradientShade.DARK -> ColorTokens2.EVE_SHADE_07_INDIGO
    }
    // Overlay shades: translucent black in dark mode, translucent white otherwise.
    GradientColorRole.ADJUSTMENT -> when (shade) {
        GradientShade.LIGHT -> if(MvColorTokens.isDarkLocal.current) {blackTranslucent70} else {whiteTranslucent70}
        GradientShade.MEDIUM -> if(MvColorTokens.isDarkLocal.current) {blackTranslucent80} else {whiteTranslucent70}
        GradientShade.DARK -> if(MvColorTokens.isDarkLocal.current) {black} else {white}
    }
}
