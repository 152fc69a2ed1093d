/*
 * Layout modifier that records the constraints of each measure pass in a state flow starting at
 * ConstraintsDefaults.ZERO. It then measures the child with those same constraints and reports the
 * child's size. map waits through FlowUtils.firstValue on a FlowMapper2 over that flow.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class SizeAwareModifier : ResultMapper, LayoutModifier {
    val sizeState: MutableValueFlow = StateFlowFactory.create(ConstraintsDefaults.ZERO)

    override fun map(continuation: BitmapContinuation): Any? {
        return FlowUtils.firstValue(FlowMapper2(sizeState, 2), continuation)
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Written before measuring, so collectors of sizeState see every new constraints value,
        // even when the child's size does not change.
        sizeState.setValue(constraints)
        val placeable: Placeable = measurable.measure(constraints)
        return layout(
            placeable.width, placeable.height,
            placementBlock = PlacementLambda2(1, placeable)
        )
    }
}
