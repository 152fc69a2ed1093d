/*
 * Holds the painter to draw for one reaction option, along with its type string.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class ReactionOptionItemState(
  val painter: Painter,
  val type: String
)
