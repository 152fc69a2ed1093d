package unnamed

import androidx.compose.ui.graphics.Color

/** The palette's named colours as Compose colours (the Kotlin form of the compiled-shape ColorPalette.java). */
object ColorPalette {
    val color11: Color = Color(0xFF1C51B1)
    val color12: Color = Color(0xFF8A87EF)
    val color15: Color = Color(0xFF6F6360)
    val color17: Color = Color(0xFFDBE9FE)
    val color19: Color = Color(0xFFB2CFFF)
    val color1A: Color = Color(0xFF1B68E4)
    val color1B: Color = Color(0xFFB3B2F2)
    val color1D: Color = Color(0xFF7571ED)
    val color1E: Color = Color(0xFF000000)
    val color1F: Color = Color(0xFFFFFFFF)
    val color1G: Color = Color(0xFF7A12D4)
    val color1H: Color = Color(0x14FFFFFF)
    val color1I: Color = Color(0x2EFFFFFF)
    val color1J: Color = Color(0x3DFFFFFF)
    val color1K: Color = Color(0x80FFFFFF)
    val color1L: Color = Color(0xB2FFFFFF)
    val color1M: Color = Color(0xE5FFFFFF)
    val color1N: Color = Color(0xFFD299FE)
    val color1S: Color = Color(0xFF37D0D6)
    val color1W: Color = Color(0xFFF5C918)
    val color2S: Color = Color(0x0A000000)
    val color2T: Color = Color(0x14000000)
    val color2U: Color = Color(0x3D000000)
    val color2V: Color = Color(0x66000000)
    val color2W: Color = Color(0x99000000)
    val color2X: Color = Color(0xCC000000)
    val color2Y: Color = Color(0xFF505557)
}
