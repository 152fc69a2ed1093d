/*
 * Holds the painters for a reaction icon's normal and selected states.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class ReactionIcon(
    val painter: Painter,
    val selectedPainter: Painter
)
