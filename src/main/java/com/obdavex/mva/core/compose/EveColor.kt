/*
 * Supplies the app's Compose palette: fixed blue, indigo and brown shades, colors that switch with
 * the dark-theme flag, and gradient brushes built from them. getGradientBaseColor maps a
 * GradientBaseType and GradientTone pair to one palette color. The tone extension properties, the
 * shadow brush and every wave brush get their stops from it. Within this file the theme flag is
 * read only in the six Set getters and in the ADJUSTMENT branch. So only those members, and
 * anything built on them, change between themes, and they must be called from composable code.
 */
package com.obdavex.mva.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Every theme check in this file reads the flag through this alias as localIsDarkTheme.current.
 */
private val localIsDarkTheme get() = LocalIsDarkTheme

/**
 * For example, GradientBaseType.PRIMARY.light gives eveBlue200 in either theme, while
 * ADJUSTMENT.light gives 70% black in dark theme and 70% white otherwise.
 */
val GradientBaseType.light
  @Composable get() = getGradientBaseColor(type = this, tone = GradientTone.LIGHT)

val GradientBaseType.medium
  @Composable get() = getGradientBaseColor(type = this, tone = GradientTone.MEDIUM)

val GradientBaseType.dark
  @Composable get() = getGradientBaseColor(type = this, tone = GradientTone.DARK)

/**
 * Shadow gradient
 */
val eveShadowGradient
  /**
   * Runs top to bottom through the 70%, 80% and fully opaque adjustment colors, so it ends in
   * solid white in light theme and solid black in dark theme.
   */
  @Composable get() = Brush.verticalGradient(
    colors = listOf(
      getGradientBaseColor(type = GradientBaseType.ADJUSTMENT, tone = GradientTone.LIGHT),
      getGradientBaseColor(type = GradientBaseType.ADJUSTMENT, tone = GradientTone.MEDIUM),
      getGradientBaseColor(type = GradientBaseType.ADJUSTMENT, tone = GradientTone.DARK),
    )
  )

/**
 * Dark theme takes the 600 shade, one step deeper than the 500 used in light theme;
 * ReadOnlyComposable fits because the getter only reads the flag and emits nothing.
 */
val eveBlueSet
  @Composable
  @ReadOnlyComposable
  get() = if (localIsDarkTheme.current) eveBlue600 else eveBlue500

val eveIndigoSet
  @Composable
  @ReadOnlyComposable
  get() = if (localIsDarkTheme.current) eveIndigo600 else eveIndigo500

val eveBrownSet
  @Composable
  @ReadOnlyComposable
  get() = if (localIsDarkTheme.current) eveBrown600 else eveBrown500

/**
 * These light variants flip to deep shades in dark theme: indigo 200 becomes 700, while blue and
 * brown 100 become 800.
 */
val eveLightIndigoSet
  @Composable
  @ReadOnlyComposable
  get() = if (localIsDarkTheme.current) eveIndigo700 else eveIndigo200

val eveLightBlueSet
  @Composable @ReadOnlyComposable get() = if (localIsDarkTheme.current) eveBlue800 else eveBlue100

val eveLightBrownSet
  @Composable @ReadOnlyComposable get() = if (localIsDarkTheme.current) eveBrown800 else eveBrown100

/**
 * Still colors never read the theme flag, so they need no composable context and give the same
 * shade in both themes.
 */
val eveStillIndigo
  get() = eveIndigo500

val eveStillBlue
  get() = eveBlue500

val eveStillBrown
  get() = eveBrown500

val eveStillDarkIndigo
  get() = eveIndigo800

val eveStillDarkBlue
  get() = eveBlue800

val eveStillDarkBrown
  get() = eveBrown800

val eveStillLightIndigo
  get() = eveIndigo100

val eveStillLightBlue
  get() = eveBlue100

val eveStillLightBrown
  get() = eveBrown100

/**
 * Return gradient base color according to type and tone
 * **please use GradientBaseType or GradientTone helper functions if needed**
 */
@Composable
fun getGradientBaseColor(type: GradientBaseType, tone: GradientTone): Color {
  // Both whens are expressions with no else branch, so each must cover every constant of its enum
  // to compile.
  return when (type) {
    // PRIMARY and SECONDARY ignore the theme; for example, PRIMARY with MEDIUM is always
    // eveBlue500.
    GradientBaseType.PRIMARY -> when (tone) {
      GradientTone.LIGHT -> eveBlue200
      GradientTone.MEDIUM -> eveBlue500
      GradientTone.DARK -> eveBlue600
    }

    GradientBaseType.SECONDARY -> when (tone) {
      GradientTone.LIGHT -> eveIndigo300
      GradientTone.MEDIUM -> eveIndigo500
      GradientTone.DARK -> eveIndigo600
    }

    // Dark theme gives black at 70%, 80% and full opacity for LIGHT, MEDIUM and DARK; light theme
    // gives white at the same alphas.
    GradientBaseType.ADJUSTMENT -> when (tone) {
      GradientTone.LIGHT -> if (localIsDarkTheme.current) eveGradientBlack70 else eveGradientWhite70
      GradientTone.MEDIUM -> if (localIsDarkTheme.current) eveGradientBlack80 else eveGradientWhite80
      GradientTone.DARK -> if (localIsDarkTheme.current) eveGradientBlack else eveGradientWhite
    }
  }
}

/**
 * Angular <----
 */
val eveWaveAngularLeft @Composable get() = Brush.sweepGradient(
  colors = listOf(
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.LIGHT),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.LIGHT),
  )
)

/**
 * The four stops are spread evenly around the sweep. The last two are both SECONDARY LIGHT, so the
 * final third of the turn is one solid indigo.
 */
val eveWaveAngularRight @Composable get() = Brush.sweepGradient(
  colors = listOf(
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.LIGHT),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.LIGHT),
  )
)

/**
 * Spreads from the center outward, from PRIMARY DARK at the middle to PRIMARY LIGHT at the rim, in
 * the same stop order as the horizontal and vertical waves.
 */
val eveWaveDiagonal @Composable get() = Brush.radialGradient(
  colors = listOf(
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.LIGHT),
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.LIGHT),
  )
)

/**
 * With default start and end points, the stops run along the diagonal from the top-left to the
 * bottom-right of the drawn area.
 */
val eveWaveHorizontal @Composable get() = Brush.linearGradient(
  colors = listOf(
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.LIGHT),
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.LIGHT),
  )
)

/**
 * Only two stops: blue 600 at the center fading to indigo 500 at the rim.
 */
val eveWaveRadial @Composable get() = Brush.radialGradient(
  colors = listOf(
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.MEDIUM),
  )
)

/**
 * Same four stops as eveWaveHorizontal, laid out from top to bottom instead.
 */
val eveWaveVertical @Composable get() = Brush.verticalGradient(
  colors = listOf(
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.DARK),
    getGradientBaseColor(type = GradientBaseType.SECONDARY, tone = GradientTone.LIGHT),
    getGradientBaseColor(type = GradientBaseType.PRIMARY, tone = GradientTone.LIGHT),
  )
)

/**
 * Applies 65% alpha on top of the hex color, so content behind the bubble shows through.
 */
val eveOnboardingBubbleColor = Color(0xFF7C59BD).copy(alpha = 0.65f)

/**
 * Each scale runs from 50, the lightest, to 900, the darkest. The 500 shade is the base for the
 * Still colors and the light-theme Set colors.
 */
private val eveBlue900 = Color(0xFF102A5B)
private val eveBlue800 = Color(0xFF124699)
private val eveBlue700 = Color(0xFF1C51B1)
private val eveBlue600 = Color(0xFF1B66E4)
private val eveBlue500 = Color(0xFF397DED)
private val eveBlue400 = Color(0xFF5693F6)
private val eveBlue300 = Color(0xFF74A8FF)
private val eveBlue200 = Color(0xFFB2CFFF)
private val eveBlue100 = Color(0xFFDBE9FE)
private val eveBlue50 = Color(0xFFEEF5FF)
private val eveIndigo900 = Color(0xFF2E2867)
private val eveIndigo800 = Color(0xFF454292)
private val eveIndigo700 = Color(0xFF5D5AC0)
private val eveIndigo600 = Color(0xFF7571ED)
private val eveIndigo500 = Color(0xFF8A87EF)
private val eveIndigo400 = Color(0xFF9E9CF1)
private val eveIndigo300 = Color(0xFFB3B2F2)
private val eveIndigo200 = Color(0xFFC7C7F4)
private val eveIndigo100 = Color(0xFFE5E6FA)
private val eveIndigo50 = Color(0xFFF1F1FC)
private val eveBrown900 = Color(0xFF2B2524)
private val eveBrown800 = Color(0xFF534B49)
private val eveBrown700 = Color(0xFF6F6360)
private val eveBrown600 = Color(0xFF8B7A77)
private val eveBrown500 = Color(0xFFA39390)
private val eveBrown400 = Color(0xFFC4B9B7)
private val eveBrown300 = Color(0xFFD5CDCC)
private val eveBrown200 = Color(0xFFE7E2E1)
private val eveBrown100 = Color(0xFFF2EFEE)
private val eveBrown50 = Color(0xFFF9F7F7)


private val eveGradientWhite75 = Color.White.copy(alpha = 0.75f)
/**
 * The 70% and 80% alphas and the opaque color feed the LIGHT, MEDIUM and DARK adjustment tones.
 */
private val eveGradientWhite70 = Color.White.copy(alpha = 0.70f)
private val eveGradientWhite80 = Color.White.copy(alpha = 0.80f)
private val eveGradientWhite = Color.White
private val eveGradientBlack75 = Color.Black.copy(alpha = 0.75f)
private val eveGradientBlack70 = Color.Black.copy(alpha = 0.70f)
private val eveGradientBlack80 = Color.Black.copy(alpha = 0.80f)
private val eveGradientBlack = Color.Black

/**
 * Fixed onboarding backgrounds that stay the same in both themes.
 */
val eveOnboardingIndigoBackground = Color(0xFF413DB4)
val eveOnboardingDeepBlueBackground = Color(0xFF2F2FA2)
val eveOnboardingPurpleBackground = Color(0xFF3D46C5)
