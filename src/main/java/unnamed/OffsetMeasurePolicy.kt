/*
 * Stacks the first child above the second, with the two overlapping by offset pixels. The second
 * child is measured first, so the first child can be given the remaining height plus offset. Needs
 * at least two measurables.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class OffsetMeasurePolicy(private val offset: Int) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val sonarFramePlaceable = measurables[1].measure(constraints)
    // Example: maxHeight 1000, second child 300 tall, offset 20. The first child is forced to 720,
    // the layout height is 300 + 720 - 20 = 1000, and the second child sits at y = 700.
    val cameraButtonPlaceable = measurables[0].measure(
      constraints.copy(
        minHeight = constraints.maxHeight - sonarFramePlaceable.height + offset,
        maxHeight = constraints.maxHeight - sonarFramePlaceable.height + offset
      )
    )
    val width = max(cameraButtonPlaceable.width, sonarFramePlaceable.width)
    val height = sonarFramePlaceable.height + cameraButtonPlaceable.height - offset
    return layout(width, height) {
      cameraButtonPlaceable.placeRelative(0, 0)
      sonarFramePlaceable.placeRelative(0, cameraButtonPlaceable.height - offset)
    }
  }
}
