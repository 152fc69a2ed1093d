/*
 * Places one placeable inside a layout's placement scope, choosing the method by caseIndex. The
 * offset is either passed on to the chosen function or used directly as the vertical position.
 */
package unnamed

import androidx.compose.material.g
import androidx.compose.material.q
import androidx.compose.material3.internal.b
import androidx.compose.material3.internal.e
import androidx.compose.ui.layout.Placeable

class PlacementLambda4(private val offset: Int, private val caseIndex: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Any {
    override fun invoke(scope: Placeable.PlacementScope): Any {
        return when (caseIndex) {
            0 -> e(placeable, offset, scope)
            1 -> b(placeable, offset, scope)
            2 -> g(placeable, offset, scope)
            3 -> q(placeable, offset, scope)
            4 -> {
                with(scope) { placeable.place(0, offset) }
                Unit
            }
            5 -> {
                with(scope) { placeable.place(0, offset) }
                Unit
            }
            else -> {
                // Subtracting the height puts the bottom edge at offset: an offset of 100 with a
                // height of 40 places the top at 60.
                with(scope) { placeable.place(0, offset - placeable.height) }
                Unit
            }
        }
    }
}
