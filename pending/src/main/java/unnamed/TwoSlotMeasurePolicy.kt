/*
 * Lays out two children tagged with layoutId "first" and "second" and takes the full maximum width
 * and height of the constraints. Placement is left to TwoSlotPlacement, which gets the shared
 * state and density.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

internal class TwoSlotMeasurePolicy(val state: MultiCallback, val density: Density) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // The !! throws NullPointerException if either tagged child is absent, so both ids must be
    // present.
    val mainContainer = measurables.find { it.layoutId == "first" }!!
    val listContainer = measurables.find { it.layoutId == "second" }!!
    return layout(
      constraints.maxWidth,
      constraints.maxHeight,
      placementBlock = TwoSlotPlacement(this@TwoSlotMeasurePolicy.state, density, this@measure, constraints, mainContainer, listContainer),
    )
  }
}
