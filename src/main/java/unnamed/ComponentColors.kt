package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's background colour, under the name its callers use. */
fun ColorScheme.backgroundColor(): Color = background

/** The colour of text on the scheme's background, under the name its callers use. */
fun ColorScheme.textColor(): Color = onBackground
