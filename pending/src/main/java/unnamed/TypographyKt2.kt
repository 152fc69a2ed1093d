/*
 * Adds named text styles to Material 3's Typography as extension properties, so any Typography
 * instance, such as MaterialTheme.typography, exposes them next to its built-in roles. Each getter
 * ignores its receiver and builds a new TextStyle from constants plus AppTypography.fontFamily, so
 * these styles do not follow any customisation of the theme's own typography. Color is Unspecified
 * in all of them, which leaves a Text's color argument or the surrounding content color to decide
 * it. Only the body styles fix a line height; the others take it from the font. The annotations
 * mean the getters can be read only during composition, and reading them writes nothing to the
 * composition.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Large title
 * SemiBold / 28sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.largeTitle: TextStyle
  get() {
    // A new TextStyle is built on every read and the receiver is never consulted, so two different
    // Typography instances yield equal styles. When another style is merged with this one, this
    // style's Unspecified color and lineHeight give way to the other style's values.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 28.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    // Callers may copy() the returned style to change its size or color, and other reads are not
    // affected.
    return value
  }

/**
 * Title 1
 * SemiBold / 24sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.title1: TextStyle
  get() {
    // Spacing is in sp, so it scales with the user's font size setting just as fontSize does. At
    // the default scale, 0.4sp is 1/60 of this 24sp size.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 24.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Title 2
 * SemiBold / 20sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.title2: TextStyle
  get() {
    // The titles step down through 28, 24, 20, 18, 16 and 14sp while weight and spacing stay
    // fixed, so only fontSize tells them apart.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 20.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Title 3
 * SemiBold / 18sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.title3: TextStyle
  get() {
    // title3 and headline2 share 18sp and 0.4sp spacing and differ only in weight: SemiBold here,
    // Medium there.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 18.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Title 4
 * SemiBold / 16sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.title4: TextStyle
  get() {
    // lineHeight is Unspecified, so the line box comes from the font's own metrics at 16sp. body1,
    // at the same size, fixes it at 24sp instead.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Title 5
 * SemiBold / 14sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.title5: TextStyle
  get() {
    // title5 is the only SemiBold style at 14sp. headline4, button and overlineLarge use Medium at
    // that size, and caption1 and body2 use Light.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Headline 1
 * Medium / 22sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.headline1: TextStyle
  get() {
    // Headline1's 22sp falls between title1's 24sp and title2's 20sp, so size order across the two
    // groups does not follow their numbering.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 22.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Headline 2
 * Medium / 18sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.headline2: TextStyle
  get() {
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 18.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Headline 3
 * Medium / 16sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.headline3: TextStyle
  get() {
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Headline 4
 * Medium / 14sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.headline4: TextStyle
  get() {
    // headline4 shares 14sp and 0.4sp spacing with title5 and differs only in weight, Medium
    // against SemiBold.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Headline 5
 * Medium / 12sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.headline5: TextStyle
  get() {
    // The result is equal field by field to buttonSmall's: Medium, 12sp, 0.4sp, with color and
    // lineHeight Unspecified.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Body 1
 * Light / 16sp / 24sp line height / 0.2sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.body1: TextStyle
  get() {
    // The fixed line height gives a line-to-size ratio of 24/16 = 1.5, which is looser than what
    // the font metrics would give.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.2.sp,
    )
    return value
  }

/**
 * Body 2
 * Light / 14sp / 22sp line height / 0.2sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.body2: TextStyle
  get() {
    // Here the ratio is 22/14, about 1.57, a little looser than body1 and body3, which are both at
    // 1.5.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = 22.sp,
        letterSpacing = 0.2.sp,
    )
    return value
  }

/**
 * Body 3
 * Light / 12sp / 18sp line height / 0.2sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.body3: TextStyle
  get() {
    // The ratio is 18/12 = 1.5, the same as body1's. The lower spacing of 0.2sp, against the
    // titles' 0.4sp, keeps running text tighter.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = 18.sp,
        letterSpacing = 0.2.sp,
    )
    return value
  }

/**
 * Overline large
 * Medium / 14sp / 1sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.overlineLarge: TextStyle
  get() {
    // The 1sp spacing is wider than the 0.4sp used by every title and headline. At 14sp, it is
    // about 7% of the font size.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 1.sp,
    )
    return value
  }

/**
 * Overline
 * Medium / 12sp / 1sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.overline: TextStyle
  get() {
    // This matches overlineLarge apart from its 12sp size. At this size, 1sp is about 8% of the
    // font size.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 1.sp,
    )
    return value
  }

/**
 * Overline light
 * Light / 12sp / 1sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.overlineLight: TextStyle
  get() {
    // This differs from overline only in its Light weight, so the two render at the same size and
    // spacing.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 1.sp,
    )
    return value
  }

/**
 * Caption 1
 * Light / 14sp / 0.75sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.caption1: TextStyle
  get() {
    // Captions 1 to 3 use 0.75sp spacing, while caption4 drops back to 0.4sp.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.75.sp,
    )
    return value
  }

/**
 * Caption 2
 * Light / 12sp / 0.75sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.caption2: TextStyle
  get() {
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.75.sp,
    )
    return value
  }

/**
 * Button
 * Medium / 14sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.button: TextStyle
  get() {
    // The result is equal field by field to headline4's, so TextStyle equality treats the two as
    // the same style. Changing one getter does not change the other, because each builds its own
    // value.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Caption 3
 * Light / 10sp / 0.75sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.caption3: TextStyle
  get() {
    // caption3 and caption4 share Light weight and 10sp size and differ only in spacing: 0.75sp
    // here, 0.4sp in caption4.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 10.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.75.sp,
    )
    return value
  }

/**
 * Caption 4
 * Light / 10sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.caption4: TextStyle
  get() {
    // At 10sp, 0.4sp spacing is 4% of the font size, against 7.5% for caption3.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 10.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }

/**
 * Small button
 * Medium / 12sp / 0.4sp spacing
 */
@Composable
@ReadOnlyComposable
public val Typography.buttonSmall: TextStyle
  get() {
    // The result is the 12sp counterpart of button: the same Medium weight and 0.4sp spacing at a
    // smaller size.
    val value = TextStyle(
        color = Color.Unspecified,
        fontFamily = AppTypography.fontFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        lineHeight = TextUnit.Unspecified,
        letterSpacing = 0.4.sp,
    )
    return value
  }
