/*
 * A placement callback that a layout runs inside a PlacementScope. The private kind, chosen by the
 * constructor used, selects the behavior. Kind 0 places two Placeables at horizontal position 0,
 * using x and y as their vertical offsets. Kind 1 passes the rulers, offsets, placeable and scope
 * to f.
 */
package unnamed

import androidx.compose.foundation.layout.f
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers

class PlaceLambda private constructor(private val kind: Int, private val placeable: Placeable, private val x: Int, private val content: Any,private val y: Int):(Any) -> Any {
    constructor(placeable: Placeable, x: Int, content: Placeable, y: Int) : this(0, placeable, x, content, y)

    constructor(content: RectRulers, x: Int, y: Int, placeable: Placeable) : this(1, placeable, x, content, y)

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // The argument must be a PlacementScope; anything else throws ClassCastException.
                val controllerPlacement = p1 as Placeable.PlacementScope
                with(controllerPlacement) {
                    // x is passed as the vertical offset here, so both placeables stay at
                    // horizontal 0.
                    placeable.place(0, x)
                    (content as Placeable).place(0, y)
                }
                return Unit
            }

            else -> {
                return f(content as RectRulers, x, y, placeable, p1 as Placeable.PlacementScope);
            }
        }
    }
}
