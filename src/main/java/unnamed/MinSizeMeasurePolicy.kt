/*
 * A layout measure policy that measures no children and places nothing, reporting the smallest
 * size the constraints allow.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object MinSizeMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // For constraints with minWidth 0 and minHeight 0 the result is a 0 by 0 layout.
        return layout(constraints.minWidth, constraints.minHeight) {

        }
    }
}
