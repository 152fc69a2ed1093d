/*
 * Builds the app's text styles as extension properties on the Material 3 Typography, each creating
 * a new TextStyle on every read with sharpGFontFamily, normal font style and a fixed size, weight,
 * letter spacing and line height. AppTypography then fills a Material 3 Typography by reading some
 * of those extensions through MaterialTheme.typography and placing them in the display, headline,
 * title, body and label slots. No extension reads its receiver, so the styles do not change with
 * the active theme's typography. All getters except largeTitle2 are Composable and so can only be
 * read inside composition.
 */
package com.obdavex.mva.core.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Slots not named here, such as displayMedium or displaySmall, keep the Material 3 defaults. The
 * getter is Composable because it reads MaterialTheme.typography. It uses only the receiver's type
 * to reach the extensions, so the result is the same under any theme. button, caption4, headLine4,
 * headLine5, largeTitle2, overLine, subHeadLine, title4, title5 and title9 get no slot and are
 * reached only by reading the extension directly.
 */
@get:Composable
val AppTypography
    get() = Typography(
        displayLarge = MaterialTheme.typography.largeTitle,
        headlineLarge = MaterialTheme.typography.headLine1,
        headlineMedium = MaterialTheme.typography.headLine2,
        headlineSmall = MaterialTheme.typography.headLine3,
        titleLarge = MaterialTheme.typography.title1,
        titleMedium = MaterialTheme.typography.title2,
        titleSmall = MaterialTheme.typography.title3,
        bodyLarge = MaterialTheme.typography.body1,
        bodyMedium = MaterialTheme.typography.body2,
        bodySmall = MaterialTheme.typography.body3,
        labelLarge = MaterialTheme.typography.caption1,
        labelMedium = MaterialTheme.typography.caption2,
        labelSmall = MaterialTheme.typography.caption3,
    )

/**
 * The body series steps 16/14/12 sp with line heights 24/22/18 sp, so body1 spaces its lines at
 * 1.5 times the font size (24 / 16).
 */
@get:Composable
val Typography.body1: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.2.sp,
        lineHeight = 24.sp
    )

@get:Composable
val Typography.body2: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.2.sp,
        lineHeight = 22.sp
    )

@get:Composable
val Typography.body3: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.2.sp,
        lineHeight = 18.sp
    )

/**
 * Same size and line height as caption1 (14 sp and 18 sp), but with Medium weight instead of
 * Light.
 */
@get:Composable
val Typography.button: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 18.sp
    )

/**
 * The caption styles use Light weight. caption1 fills labelLarge in AppTypography.
 */
@get:Composable
val Typography.caption1: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 18.sp
    )

/**
 * Differs from caption3 only in letter spacing: 0.75 sp here against 0.4 sp there.
 */
@get:Composable
val Typography.caption2: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.75.sp,
        lineHeight = 15.sp
    )

@get:Composable
val Typography.caption3: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 15.sp
    )

/**
 * The smallest style, at 10 sp with a 13 sp line height.
 */
@get:Composable
val Typography.caption4: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 10.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 13.sp
    )

/**
 * Headlines use Medium weight and run 22/18/16/14/12 sp. Line height is about 1.25 to 1.3 times
 * the size, for example 22 sp to 28 sp.
 */
@get:Composable
val Typography.headLine1: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 28.sp
    )

/**
 * Same size and line height as title3 (18 sp and 23 sp), differing only in weight: Medium here,
 * SemiBold there.
 */
@get:Composable
val Typography.headLine2: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 23.sp
    )

@get:Composable
val Typography.headLine3: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 20.sp
    )

@get:Composable
val Typography.headLine4: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 18.sp
    )

@get:Composable
val Typography.headLine5: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 15.sp
    )

/**
 * Fills displayLarge in AppTypography and uses SemiBold, like the title series.
 */
@get:Composable
val Typography.largeTitle: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 36.sp
    )

/**
 * This getter is not Composable, so it can be read outside composition. lineHeight is left at
 * TextStyle's unspecified default, so the line height comes from any style this one is merged
 * with.
 */
val Typography.largeTitle2: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 70.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp
    )

/**
 * overLine and subHeadLine share the widest letter spacing in this set, 1 sp.
 */
@get:Composable
val Typography.overLine: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 1.sp,
        lineHeight = 15.sp
    )

@get:Composable
val Typography.subHeadLine: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 1.sp,
        lineHeight = 18.sp
    )

/**
 * Titles use SemiBold and run 24/20/18/16/14 sp. title1 pairs 24 sp with a 31 sp line height.
 */
@get:Composable
val Typography.title1: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 31.sp
    )

@get:Composable
val Typography.title2: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 26.sp
    )

@get:Composable
val Typography.title3: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 23.sp
    )

@get:Composable
val Typography.title4: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 20.sp
    )

@get:Composable
val Typography.title5: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 18.sp
    )

/**
 * Unlike the other title styles it uses Medium weight and 0.35 sp spacing. Its 16 sp line height
 * is one more than headLine5 at the same 12 sp size.
 */
@get:Composable
val Typography.title9: TextStyle
    get() = TextStyle(
        fontFamily = sharpGFontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.35.sp,
        lineHeight = 16.sp
    )
