/*
 * Draws a 24 dp star icon, filled when selected and outlined otherwise, tinted with the
 * ButtonStyle color for that state.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StarRatingToggleIcon(selected: Boolean, colors: ButtonStyle) {
    val vector = if (selected) Icons.Filled.Star else Icons.Default.StarBorder
    // A null color for the current state falls back to ColorPalette.GOLD.
    val tint = (if (selected) colors.selectedIconColor else colors.unselectedIconColor) ?: ColorPalette.GOLD
    Icon(vector, "Star rating", Modifier.size(24.dp), tint)
}
