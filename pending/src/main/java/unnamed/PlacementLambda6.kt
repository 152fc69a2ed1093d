/*
 * Places measured children during layout: when run in a placement scope, it passes that scope, the
 * captured measurables and their map of measured placeables to the measurer's performLayout.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

class PlacementLambda6(@JvmField val measurer: Measurer2, @JvmField val measurables: List<Measurable>, @JvmField val placeables: LinkedHashMap<Measurable, Placeable>) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, measurables, placeables)
        return
    }
}
