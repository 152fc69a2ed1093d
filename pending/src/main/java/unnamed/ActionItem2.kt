/*
 * Holds one action's id, colors, icon painter and MessageProvider callback, all immutable.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

class ActionItem2(
    val id: Int,
    val backgroundColor: Color,
    val iconPainter: Painter,
    val contentColor: Color,
    val action: MessageProvider
)
