/*
 * Defines the app's text styles for Jetpack Compose, all drawn from one custom font family whose
 * weights map to four bundled font resources. MVTypography fills four standard Material Typography
 * slots, while the extension properties add further named styles reachable from any Typography
 * instance. Every style keeps the normal font style and sets only size, weight and letter spacing.
 * The extension getters do not read their receiver, so they give the same style whichever
 * Typography they are called on.
 */
package com.obdavex.mva.core.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obdavex.mva.core.R

/**
 * Each font resource is registered under one weight, so a style asking for SemiBold, Medium,
 * Normal or Light gets the matching file; for any other weight Compose falls back to the nearest
 * registered one.
 */
val sharpGFontFamily = FontFamily(
    Font(R.font.sharp_grotesk_cyr_sm_bold_20, weight = FontWeight.SemiBold),
    Font(R.font.sharp_grotesk_cyr_medium_20, weight = FontWeight.Medium),
    Font(R.font.sharp_grotesk_cyr_book_19, weight = FontWeight.Normal),
    Font(R.font.sharp_grotesk_cyr_book_20, weight = FontWeight.Light)
)

/**
 * Only body1, body2, button and overline are overridden here. Every other Material slot keeps the
 * library default and so does not use sharpGFontFamily unless it is set here too.
 */
val MVTypography = Typography(
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = 0.2.sp
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = 0.2.sp
    ),
    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    ),
    overline = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = 1.sp
    )
)

/**
 * The getter builds a new TextStyle on each read and ignores the receiver. Changing MVTypography
 * therefore does not change this style. body3 is body1 with the size cut from 16sp to 12sp.
 */
val Typography.body3: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = 0.2.sp
    )

/**
 * caption1 through caption4 all use the Light weight and differ only in size and tracking.
 */
val Typography.caption1: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

/**
 * caption2 and caption3 are both 12sp Light. Only the letter spacing sets them apart: 0.75sp here
 * against 0.4sp in caption3.
 */
val Typography.caption2: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .75.sp
    )

val Typography.caption3: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

/**
 * At 10sp, caption4 is the smallest style defined in this file.
 */
val Typography.caption4: TextStyle
    get() = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

/**
 * The headline styles step down 22, 18, 16, 14 and 12sp, all Medium with 0.4sp tracking. headline4
 * has the same values as the button slot in MVTypography.
 */
val Typography.headline1: TextStyle
    get() = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.headline2: TextStyle
    get() = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.headline3: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.headline4: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.headline5: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

/**
 * The large titles do not grow in weight along with size. largeTitle is 28sp SemiBold, largeTitle1
 * is 32sp Normal, and largeTitle2 is 70sp Medium.
 */
val Typography.largeTitle: TextStyle
    get() = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.largeTitle1: TextStyle
    get() = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.largeTitle2: TextStyle
    get() = TextStyle(
        fontSize = 70.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

/**
 * subHeadline has the size and weight of headline4 but the wider 1sp tracking used by overline.
 */
val Typography.subHeadline: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = 1.sp
    )

/**
 * The title styles step down 24, 20, 18, 16 and 14sp, all SemiBold. title3 and headline2 are both
 * 18sp and differ only in weight.
 */
val Typography.title1: TextStyle
    get() = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.title2: TextStyle
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.title3: TextStyle
    get() = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

val Typography.title4: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )

/**
 * title5 matches headline4 and button in size and tracking. It is set apart only by the SemiBold
 * weight.
 */
val Typography.title5: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = sharpGFontFamily,
        letterSpacing = .4.sp
    )
