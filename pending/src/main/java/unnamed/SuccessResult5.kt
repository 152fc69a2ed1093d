/*
 * A success state holding a painter and a PlaybackEvent, printed as Success(...).
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class SuccessResult5(
    override val painter: Painter,
    val result: PlaybackEvent
) : PainterState() {
    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
