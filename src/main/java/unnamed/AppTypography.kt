/*
 * Builds one font family from four bundled font files, each bound to a weight, and a Material
 * Typography that applies it to body1, body2, button and overline. Every other Typography slot
 * keeps the library default. headlineStyle supplies an extra 18sp medium style on top of that.
 */
package unnamed

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.R

/**
 * Compose picks the font whose declared weight matches the requested FontWeight, so Normal text
 * uses the book_19 file and Light uses book_20.
 */
val fontFamily = FontFamily(
  Font(R.font.sharp_grotesk_cyr_sm_bold_20, FontWeight.SemiBold),
  Font(R.font.sharp_grotesk_cyr_medium_20, FontWeight.Medium),
  Font(R.font.sharp_grotesk_cyr_book_19, FontWeight.Normal),
  Font(R.font.sharp_grotesk_cyr_book_20, FontWeight.Light)
)

val typography = Typography(
  body1 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    letterSpacing = 0.2.sp
  ),
  body2 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    letterSpacing = 0.2.sp
  ),
  button = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    letterSpacing = 0.4.sp
  ),
  overline = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    letterSpacing = 1.sp
  ),
)

/**
 * The receiver is never read, so every Typography instance gets the same new TextStyle on each
 * call.
 */
fun Typography.headlineStyle() = TextStyle(
  fontSize = 18.sp,
  fontWeight = FontWeight.Medium,
  fontStyle = FontStyle.Normal,
  fontFamily = fontFamily,
  letterSpacing = 0.4.sp
)
