/*
 * Turns theme values held in two JSONObjects into ButtonStyle values, and draws a CSS-like box
 * shadow in Compose. Each style lookup checks the component overrides first, then the base JSON,
 * then a default. It uses a value only when it already has the expected Kotlin type: Color, Float,
 * Int or String. The create functions build a base ButtonStyle from their own keys, then pass it
 * through applyFormControlOverrides and, except for the form control, applyFontWeight, so later
 * steps replace fields set earlier. parseCssValue turns a raw CSS value into a Float, a Color or
 * the original string, and Modifier.cssShadow paints a CssShadow behind a composable.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import org.json.JSONObject

val separators = arrayOf("", "_")

/**
 * Each field is replaced by copy only when either object holds a value of the matching type, so
 * absent or wrongly typed keys leave the incoming style untouched. The overrides object wins over
 * the base JSON for every key.
 */
fun applyFormControlOverrides(style: ButtonStyle, convertedJSON: JSONObject, convertedComponentOverrides: JSONObject): ButtonStyle {
  var style = style

  val formControlHeight = convertedComponentOverrides.opt("--form-control-height") as? Float ?: convertedJSON.opt("--form-control-height") as? Float
  if (formControlHeight != null) {
    style = style.copy(height = formControlHeight)
  }

  val formControlWidth = convertedComponentOverrides.opt("--form-control-width") as? Float ?: convertedJSON.opt("--form-control-width") as? Float
  if (formControlWidth != null) {
    style = style.copy(width = formControlWidth)
  }

  val formControlPaddingX =
      convertedComponentOverrides.opt("--form-control-padding-x") as? Float
          ?: convertedJSON.opt("--form-control-padding-x") as? Float
  if (formControlPaddingX != null) {
    style = style.copy(paddingX = formControlPaddingX)
  }

  val layoutRadiusButton = convertedComponentOverrides.opt("--layout-radius-button") as? Float ?: convertedJSON.opt("--layout-radius-button") as? Float
  if (layoutRadiusButton != null) {
    style = style.copy(radiusButton = layoutRadiusButton)
  }

  val shadowStr = convertedComponentOverrides.opt("--form-control-shadow") as? String ?: convertedJSON.opt("--form-control-shadow") as? String
  // Falls back to the style's current shadow colour, so when no colour key is present shadowColor
  // equals it and the else branch below does nothing.
  val shadowColor = convertedComponentOverrides.opt("--form-control-shadow-color") as? Color
      ?: convertedJSON.opt("--form-control-shadow-color") as? Color
      ?: style.shadow.color

  // A shadow string builds a new shadow; a colour alone only recolours the current one
  if (shadowStr != null) {
    style = style.copy(shadow = CssShadow.parseCornerRadii(shadowColor, shadowStr))
  } else if (shadowColor != style.shadow.color) {
    style = style.copy(shadow = CssShadow.withColor(style.shadow, shadowColor))
  }

  val baseAccent = convertedComponentOverrides.opt("--base-accent") as? Color ?: convertedJSON.opt("--base-accent") as? Color
  if (baseAccent != null) {
    style = style.copy(accent = baseAccent)
  }

  val formControlActiveBackground =
      convertedComponentOverrides.opt("--form-control-active-background") as? Color
          ?: convertedJSON.opt("--form-control-active-background") as? Color
  if (formControlActiveBackground != null) {
    style = style.copy(activeBackground = formControlActiveBackground)
  }

  return style
}

// Semibold is read from the overrides only, medium from the base JSON only
fun applyFontWeight(style: ButtonStyle, convertedJSON: JSONObject, convertedComponentOverrides: JSONObject): ButtonStyle {
  // Returns the style unchanged through the early return in the elvis chain when neither key holds
  // an Int.
  val fontWeight =
      convertedComponentOverrides.opt("--font-weight-semibold") as? Int
          ?: convertedJSON.opt("--font-weight-medium") as? Int
          ?: return style
  return style.copy(fontWeight = fontWeight)
}

/**
 * Int, Float and Double all become Float. Strings are tried as colours, then as unit values or
 * plain numbers, and any other type gives null.
 */
fun parseCssValue(value: Any): Any? {
  val num =
      when (value) {
        is Int -> value.toFloat()
        is Float -> value
        is Double -> value.toFloat()
        else -> null
      }
  if (num != null) return num

  if (value is String) {
    var parsedColor: Color? = null

    // The two "rgb(from" prefixes are checked before the plain "rgb" prefix, since all three start
    // with "rgb" and the first matching branch wins.
    when {
      value.startsWith("rgb(from rgb") -> {
        val rgbMatch = CssPatterns.rgbFromRgbPattern.find(value)
        if (rgbMatch != null) {
          val (r, g, b, a) = rgbMatch.destructured
          val alpha = a.toFloat()
          // Alpha is a 0..1 fraction scaled to 0..255, e.g. 0.5 gives 127 after truncation.
          // Channels go through toFloat first so decimal captures such as "12.0" still convert.
          parsedColor = Color(r.toFloat().toInt(), g.toFloat().toInt(), b.toFloat().toInt(), (alpha * 255).toInt())
        }
      }
      value.startsWith("rgb(from #") -> {
        val rgbMatch = CssPatterns.rgbFromHexPattern.find(value)
        if (rgbMatch != null) {
          val (hex, alphaStr) = rgbMatch.destructured
          val alpha = alphaStr.toFloat()
          // Three digits are doubled to six, e.g. "abc" becomes "aabbcc"; other short values get
          // trailing zeros so the three substring calls stay in range.
          val padded = if (hex.length == 3) hex.map { "$it$it" }.joinToString("") else hex.padEnd(6, '0')
          val r = padded.substring(0, 2).toInt(16)
          val g = padded.substring(2, 4).toInt(16)
          val b = padded.substring(4, 6).toInt(16)
          // Here alpha stays a 0..1 fraction because copy takes it as a Float.
          parsedColor = Color(r, g, b).copy(alpha = alpha)
        }
      }
      value.startsWith("color-mix") -> {
        val mixMatch = CssPatterns.colorMixPattern.find(value)
        if (mixMatch != null) {
          val (cr, cg, cb, ca, pctStr, secondColor) = mixMatch.destructured

          val primaryR = cr.toInt()
          val primaryG = cg.toInt()
          val primaryB = cb.toInt()
          // An empty alpha group means fully opaque.
          val primaryA = if (ca.isNotEmpty()) (ca.toFloat() * 255).toInt() else 255
          val primary = Color(primaryR, primaryG, primaryB, primaryA)

          // Only white and black are recognised as the second colour. Any other leaves parsedColor
          // null, and the string falls through to the number checks below.
          val secondary =
              when (secondColor) {
                "white" -> Color.White
                "black" -> Color.Black
                else -> null
              }

          if (secondary != null) {
            // The percentage weights the first colour, e.g. "50" gives 0.5. Mixing rgb(255, 0, 0)
            // with white then gives red (1*0.5 + 1*0.5)*255 = 255 and green (0*0.5 + 1*0.5)*255 =
            // 127 after truncation.
            val percent = (pctStr.toFloat() / 100f).coerceIn(0f, 1f)

            // Channels are 0..1, the Int constructor expects 0..255
            parsedColor =
                Color(
                    alpha = ((primary.alpha * percent + secondary.alpha * (1f - percent)) * 255).toInt(),
                    red = ((primary.red * percent + secondary.red * (1f - percent)) * 255).toInt(),
                    green = ((primary.green * percent + secondary.green * (1f - percent)) * 255).toInt(),
                    blue = ((primary.blue * percent + secondary.blue * (1f - percent)) * 255).toInt(),
                )
          }
        }
      }
      value.startsWith("rgb") -> {
        val rgbMatch = CssPatterns.rgbPattern.find(value)
        if (rgbMatch != null) {
          val (r, g, b, aStr) = rgbMatch.destructured
          // A missing alpha group means opaque.
          val a =
              if (aStr.isNotEmpty()) {
                aStr.toFloat()
              } else {
                1f
              }
          parsedColor = Color(r.toFloat().toInt(), g.toFloat().toInt(), b.toFloat().toInt(), (a * 255).toInt())
        }
      }
      value.startsWith("#") -> {
        // hex is the text after "#". The Android parser expects alpha first, while CSS puts it
        // last.
        val hex = value.substring(1)
        parsedColor =
            if (hex.length == 8) {
              Color(android.graphics.Color.parseColor("#" + hex.substring(6, 8) + hex.substring(0, 6)))
            } else if (hex.length == 3 || hex.length == 4) {
              // Short CSS forms RGB and RGBA have each digit doubled, then alpha moved to the front.
              val full = hex.map { "$it$it" }.joinToString("")
              // For three digits substring(6) is empty, so "abc" doubles to "aabbcc" and stays
              // "#aabbcc". For four, "abcd" doubles to "aabbccdd" and becomes "#ddaabbcc".
              Color(android.graphics.Color.parseColor("#" + full.substring(6) + full.substring(0, 6)))
            } else {
              // Six-digit and other forms go straight to parseColor, which throws
              // IllegalArgumentException for text it cannot read instead of returning the string.
              Color(android.graphics.Color.parseColor(value))
            }
      }
    }

    // Not a colour: try a value with a two-letter unit, then a plain number, else keep the string
    return parsedColor ?: run {
      if (value.matches(CssPatterns.pixelPattern)) {
        // Drops the last two characters, so "12px", if the pattern accepts it, yields 12f.
        value.dropLast(2).toFloat()
      } else if (value.toDoubleOrNull() != null) {
        value.toFloat()
      } else {
        value
      }
    }
  }

  return null
}

/**
 * drawBehind paints the shadow before the composable's own content, so the content sits on top of
 * it.
 */
fun Modifier.cssShadow(shadow: CssShadow, shape: RoundedCornerShape) = drawBehind {
  val shadowColor = shadow.color
  val offsetX = shadow.offsetX
  val offsetY = shadow.offsetY
  val blurRadius = shadow.blurRadius
  val spreadRadius = shadow.spreadRadius

  drawIntoCanvas { canvas ->
    val paint =
        Paint().apply {
          color = shadowColor
          // BlurMaskFilter rejects a radius of zero or less, so the blur is clamped to at least 1
          // pixel.
          asFrameworkPaint().apply { maskFilter = android.graphics.BlurMaskFilter(
              blurRadius.coerceAtLeast(1f),
              android.graphics.BlurMaskFilter.Blur.NORMAL
          ) }
        }

    // The shadow rectangle grows by the spread on each side and moves by the offset. E.g. a 100x40
    // box with spread 2 and offset (0, 4) gives left -2, top 2, right 102, bottom 46.
    val left = -spreadRadius + offsetX
    val top = -spreadRadius + offsetY
    val right = size.width + spreadRadius + offsetX
    val bottom = size.height + spreadRadius + offsetY

    // Only the top-start corner is read, and its radius is used for all four corners.
    val cornerRadius = shape.topStart.toPx(size, this)
    if (cornerRadius == 0f) {
      canvas.drawRect(left, top, right, bottom, paint)
    } else {
      canvas.drawRoundRect(
          left = left,
          top = top,
          right = right,
          bottom = bottom,
          radiusX = cornerRadius,
          radiusY = cornerRadius,
          paint = paint,
      )
    }
  }
}

/**
 * Sets radius and medium font weight in the base, then applyFormControlOverrides reapplies radius
 * from the same keys. applyFontWeight is not called, so the semibold override does not reach this
 * style.
 */
fun createFormControlStyle(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: AppTheme): ButtonStyle {
  val base =
      ButtonStyle(
          background =
              convertedComponentOverrides.opt("--form-control-background") as? Color
                  ?: convertedJSON.opt("--form-control-background") as? Color
                  ?: defaultTheme.background,
          borderColor =
              convertedComponentOverrides.opt("--form-control-border-color") as? Color
                  ?: convertedJSON.opt("--form-control-border-color") as? Color
                  ?: defaultTheme.borderColor,
          textColor =
              convertedComponentOverrides.opt("--content-primary") as? Color
                  ?: convertedJSON.opt("--content-primary") as? Color
                  ?: defaultTheme.contentPrimary,
          radiusButton =
              convertedComponentOverrides.opt("--layout-radius-button") as? Float
                  ?: convertedJSON.opt("--layout-radius-button") as? Float
                  ?: defaultTheme.radiusButton,
          fontWeight =
              convertedComponentOverrides.opt("--font-weight-medium") as? Int
                  ?: convertedJSON.opt("--font-weight-medium") as? Int
                  ?: defaultTheme.fontWeightMedium,
          textColorInactive =
              convertedComponentOverrides.opt("--content-secondary") as? Color
                  ?: convertedJSON.opt("--content-secondary") as? Color
                  ?: defaultTheme.contentSecondary,
      )
  return applyFormControlOverrides(base, convertedJSON, convertedComponentOverrides)
}

/**
 * Secondary buttons read their own colour keys. Font weight comes only from applyFontWeight, where
 * a semibold override wins over a medium base value.
 */
fun createSecondaryButtonStyle(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: AppTheme): ButtonStyle {
  val base =
      ButtonStyle(
          background =
              convertedComponentOverrides.opt("--button-secondary-background") as? Color
                  ?: convertedJSON.opt("--button-secondary-background") as? Color
                  ?: defaultTheme.background,
          borderColor =
              convertedComponentOverrides.opt("--button-secondary-border-color") as? Color
                  ?: convertedJSON.opt("--button-secondary-border-color") as? Color
                  ?: defaultTheme.borderColor,
          textColor =
              convertedComponentOverrides.opt("--button-secondary-content") as? Color
                  ?: convertedJSON.opt("--button-secondary-content") as? Color
                  ?: defaultTheme.contentSecondary,
      )
  val formControlApplied = applyFormControlOverrides(base, convertedJSON, convertedComponentOverrides)
  return applyFontWeight(formControlApplied, convertedJSON, convertedComponentOverrides)
}

/**
 * Tertiary background and border default to transparent rather than to theme colours.
 */
fun createTertiaryButtonStyle(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: AppTheme): ButtonStyle {
  val base =
      ButtonStyle(
          background =
              convertedComponentOverrides.opt("--button-tertiary-background") as? Color
                  ?: convertedJSON.opt("--button-tertiary-background") as? Color
                  ?: Color.Transparent,
          borderColor =
              convertedComponentOverrides.opt("--button-tertiary-border-color") as? Color
                  ?: convertedJSON.opt("--button-tertiary-border-color") as? Color
                  ?: Color.Transparent,
          textColor =
              convertedComponentOverrides.opt("--button-tertiary-content") as? Color
                  ?: convertedJSON.opt("--button-tertiary-content") as? Color
                  ?: defaultTheme.contentSecondary,
      )
  val formControlApplied = applyFormControlOverrides(base, convertedJSON, convertedComponentOverrides)
  return applyFontWeight(formControlApplied, convertedJSON, convertedComponentOverrides)
}

/**
 * Uses the form-control colour keys but, unlike createFormControlStyle, sets no inactive text
 * colour and takes its font weight from applyFontWeight.
 */
fun createBasicControlStyle(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: AppTheme): ButtonStyle {
  val base =
      ButtonStyle(
          background =
              convertedComponentOverrides.opt("--form-control-background") as? Color
                  ?: convertedJSON.opt("--form-control-background") as? Color
                  ?: defaultTheme.background,
          borderColor =
              convertedComponentOverrides.opt("--form-control-border-color") as? Color
                  ?: convertedJSON.opt("--form-control-border-color") as? Color
                  ?: defaultTheme.borderColor,
          textColor =
              convertedComponentOverrides.opt("--content-primary") as? Color
                  ?: convertedJSON.opt("--content-primary") as? Color
                  ?: defaultTheme.contentPrimary,
      )
  val formControlApplied = applyFormControlOverrides(base, convertedJSON, convertedComponentOverrides)
  return applyFontWeight(formControlApplied, convertedJSON, convertedComponentOverrides)
}
