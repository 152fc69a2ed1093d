/*
 * Measures the children of a constraint-based composable through the given Measurer2 and inline
 * constraint set, then lays them out at the size the measurer reports. Both branches do the same
 * work and differ only in the placement block class used, chosen by whether mType is 0. Each
 * measure pass fills a fresh map from measurable to placeable, and the placement block receives
 * that map to position the children.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    val mContent: MutableState<*>,
    val mMeasurer: Measurer2,
    val mConstraintSet: ConstraintSetForInlineDsl,
    val mType: Int,
    val mLasTContent: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Both state reads subscribe this measurement, so a change to either state triggers a new measure.
        if (mType == 0) {
            // A new map on every pass means placeables from an earlier measure are never reused.
            val placeables = linkedMapOf<Measurable, Placeable>()
            mContent.value
            val layoutSize = mMeasurer.performMeasure(
                constraints,
                layoutDirection,
                mConstraintSet,
                measurables,
                placeables,
                257,
            )
            mLasTContent.value
            // The placement block runs later, in the layout phase, using the same measurables list
            // and the map that performMeasure has just filled.
            return layout(
                layoutSize.width,
                layoutSize.height,
                placementBlock = PerformLayoutLambda(mMeasurer, measurables, placeables)
            )
        } else {

            val placeables = linkedMapOf<Measurable, Placeable>()
            mContent.value
            val layoutSize = mMeasurer.performMeasure(
                constraints,
                this.layoutDirection,
                mConstraintSet,
                measurables,
                placeables,
                257,
            )
            mLasTContent.value
            return layout(
                layoutSize.width,
                layoutSize.height,
                placementBlock = PlacementLambda6(mMeasurer, measurables, placeables)
            )
        }

    }
}
