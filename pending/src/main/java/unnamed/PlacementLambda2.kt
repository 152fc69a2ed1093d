/*
 * Places one Placeable inside a placement scope, chosen by variant: 1 places it at the origin, 2
 * at the origin mirrored for right-to-left layouts, and the others hand off to static helpers.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.BadgeKt
import androidx.compose.ui.layout.Placeable

class PlacementLambda2(
    private val variant: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Any? {

    override fun invoke(scope: Placeable.PlacementScope): Any? {
        return when (variant) {
            0 -> BadgeKt.d(placeable, scope)
            1 -> with(scope) { placeable.place(0, 0) }
            // Unlike place, placeRelative mirrors x in right-to-left layouts, so an x of 0 puts
            // the child at the right edge.
            2 -> with(scope) { placeable.placeRelative(0, 0) }
            3 -> LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, scope)
            4 -> TextAnnotatedStringNode.b(placeable, scope)
            else -> TextStringSimpleNode.c(placeable, scope)
        }
    }
}
