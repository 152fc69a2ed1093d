/*
 * Defines named Compose colors, most parsed from hex strings by the object's own extension
 * function, the rest derived as alpha copies or aliases of earlier ones. Properties initialize top
 * to bottom, so a color built from another must be declared below it.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Shared color constants and a hex color parser.
 */
object ColorPalette2 {
    val WHITE: Color = "#FFFFFF".parseHexColor()
    /**
     * Same RGB as WHITE with alpha 0, so fully transparent.
     */
    val WHITE_CLEAR: Color = WHITE.copy(alpha = 0.0f)
    val BRAND_PURPLE: Color = "#7856FF".parseHexColor()
    val MID_GRAY: Color = "#7D7C78".parseHexColor()
    val SILVER_GRAY: Color = "#A7A7A7".parseHexColor()

    init {
        BRAND_PURPLE.copy(alpha = 24.0f / 100f)
    }

    /**
     * BRAND_PURPLE at 10 percent opacity.
     */
    val BRAND_PURPLE_FAINT: Color = BRAND_PURPLE.copy(alpha = 10.0f / 100f)
    val PURE_WHITE: Color = WHITE
    val CHARCOAL: Color = "#1E1E1E".parseHexColor()
    val LIGHT_SURFACE: Color = "#F7F7F7".parseHexColor()
    val DEEP_BLACK: Color = "#0F0F0F".parseHexColor()

    val LIGHT_BACKGROUND: Color = LIGHT_SURFACE
    val BLACK_SURFACE: Color = "#0F0F0F".parseHexColor()
    val LIGHT_DIVIDER: Color = "#E2E2E2".parseHexColor()
    val DARK_SURFACE: Color = "#3B3B3B".parseHexColor()
    val LIGHT_GREY_ALT: Color = "#E8E8E8".parseHexColor()
    val DARK_GREY_ALT: Color = "#363636".parseHexColor()
    val TAUPE: Color = "#373530".parseHexColor()

    /**
     * Text roles alias the white and grays above rather than defining new values.
     */
    val PRIMARY_TEXT: Color = PURE_WHITE
    val SECONDARY_TEXT: Color = MID_GRAY
    val TERTIARY_TEXT: Color = SILVER_GRAY
    val SILVER: Color = "#C0C0C0".parseHexColor()
    val DARK_GREY: Color = "#565656".parseHexColor()
    val ACCENT: Color = BRAND_PURPLE
    val DEEP_PURPLE: Color = "#6045CC".parseHexColor()
    val PALE_YELLOW: Color = "#F0E9BB".parseHexColor()
    val GOLD: Color = "#FFD700".parseHexColor()

    /**
     * Accepts the digits with or without a leading '#', picks the layout by digit count, and
     * builds the color from integer channels in 0..255; alpha, when present, comes last in the
     * string.
     */
    fun String.parseHexColor(): Color {
        // Step 1: Strip the leading '#' prefix if present.
        val hexString = if (startsWith("#")) substring(1) else this

        return when (hexString.length) {
            // Case 1: Short Hex (#RGB) -> Duplicate each char
            3 -> {
                // Each shorthand digit is doubled, so "#F0A" gives FF, 00, AA, that is red 255,
                // green 0, blue 170.
                val r = hexString.substring(0, 1).repeat(2).toInt(16)
                val g = hexString.substring(1, 2).repeat(2).toInt(16)
                val b = hexString.substring(2, 3).repeat(2).toInt(16)
                Color(red = r, green = g, blue = b)
            }
            // Case 2: Short Hex with Alpha (#RGBA) -> Duplicate each char
            4 -> {
                val r = hexString.substring(0, 1).repeat(2).toInt(16)
                val g = hexString.substring(1, 2).repeat(2).toInt(16)
                val b = hexString.substring(2, 3).repeat(2).toInt(16)
                val a = hexString.substring(3, 4).repeat(2).toInt(16)
                Color(alpha = a, red = r, green = g, blue = b)
            }
            // Case 3: Standard Hex (#RRGGBB) -> Parse directly
            6 -> {
                val r = hexString.substring(0, 2).toInt(16)
                val g = hexString.substring(2, 4).toInt(16)
                val b = hexString.substring(4, 6).toInt(16)
                Color(red = r, green = g, blue = b)
            }
            // Case 4: Standard Hex with Alpha (#RRGGBBAA) -> Parse directly
            8 -> {
                // toInt(16) throws NumberFormatException on a non-hex character, as in "#12G456".
                val r = hexString.substring(0, 2).toInt(16)
                val g = hexString.substring(2, 4).toInt(16)
                val b = hexString.substring(4, 6).toInt(16)
                // For "#7856FF80" the trailing 80 gives alpha 128, about half opacity.
                val a = hexString.substring(6, 8).toInt(16)
                Color(alpha = a, red = r, green = g, blue = b)
            }
            else -> {
                // Any other length is rejected here, including an empty string after the '#'.
                throw IllegalArgumentException("Invalid color format. Use #RGB, #RGBA, #RRGGBB, or #RRGGBBAA.")
            }
        }
    }
}
