package unnamed

import androidx.compose.ui.graphics.Color

/** Named palette colors the autoplay countdown widget uses. */
object ColorPalette {
    /** Light grey for secondary text on a dark background. */
    val color15: Color = Color(0xFFB3B8C1)
}
