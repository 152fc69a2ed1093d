/*
 * One function with two bodies chosen by kind. Kind 0 returns AmbiguousColumnResolver.a applied to
 * gap, items and the argument list, and any other kind places items along a row.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.room.AmbiguousColumnResolver

class ListLambda(val items: ArrayList<Any?>, val gap: Int, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val list = p1 as List<*>
                return AmbiguousColumnResolver.a(this.gap, this.items, list)
            }
            else -> {
                val placementScope = p1 as Placeable.PlacementScope
                var i = 0
                // Lays the items out in a row, each overlapping the previous one by gap
                for (placeable in this.items as ArrayList<Placeable>) {
                    with(placementScope) { placeable.placeRelative(i, 0) }
                    // For example, widths 100 and 80 with a gap of 10 place the items at x 0 and x
                    // 90.
                    i += placeable.width - this.gap
                }
                return Unit
            }
        }
    }
}
