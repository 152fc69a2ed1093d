/*
 * Lays out one row of text chips and, when they do not all fit the incoming maximum width, ends
 * the row with an overflow chip that shows how many were left out. Every chip, plus one sizing
 * overflow chip, is subcomposed and measured with unbounded constraints. A greedy pass then counts
 * how many chips fit while keeping room for the overflow chip. The layout block places the chosen
 * chips left to right, followed by the overflow chip.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class ChipLayoutMeasurePolicy(
  private val chips: List<String>,
  private val spacing: Int,
  private val color: Color,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
  override fun invoke(
    subcomposeMeasureScope: SubcomposeMeasureScope,
    constraints: Constraints,
  ): MeasureResult {

    // Measure each chip to obtain its intrinsic size
    val placeables = chips.mapIndexed { index, chip ->
      subcomposeMeasureScope.subcompose("chip_$index") {
        ChipContent(text = chip, color = color)
      }.single().measure(Constraints()) // Allow each chip to use its intrinsic width
    }

    // This chip is measured with the full chip count, and its width is the room the fitting loop
    // keeps free for the overflow indicator.
    val measuredOverflow = subcomposeMeasureScope.subcompose("overflow") {
      OverflowChip(count = chips.size, color = color)
    }.single().measure(Constraints())

    val availableWidth = constraints.maxWidth // Maximum available width

    var totalWidth = 0
    var placedChipsCount = 0

    // Calculate the number of chips we can place and the total width required
    for (i in chips.indices) {
      val chipWidth = placeables[i].width
      val spacing = if (placedChipsCount > 0) this.spacing else 0
      // Room for the overflow chip plus one gap is kept only while chips remain after index i, and
      // nothing is kept for the last chip. Example: max width 300, spacing 8, chips 100 wide,
      // overflow 40. Chip 0 needs 148 and chip 1 needs 256, but chip 2, the last, needs 316, so
      // two chips are placed and one overflows.
      val overflowSpacing = if (chips.size - (i + 1) > 0) measuredOverflow.width + this.spacing else 0
      val requiredWidth = totalWidth + chipWidth + spacing + overflowSpacing

      if (requiredWidth <= availableWidth) {
        placedChipsCount++
        totalWidth += chipWidth + spacing
      } else {
        break
      }
    }

    // Keeps the first chip even when it alone is wider than the limit, so a non-empty list never
    // shows only the overflow chip.
    if (placedChipsCount == 0 && chips.isNotEmpty()) {
      // If no chips fit, show at least the first one
      placedChipsCount = 1
    }

    val overflowCount = chips.size - placedChipsCount

    val layoutParent = placeables.lastOrNull()
    // Row height comes from the last chip's measured height, or 0 for an empty list, while the
    // width always fills constraints.maxWidth.
    val layoutHeight = layoutParent?.height ?: 0

    return subcomposeMeasureScope.layout(
      width = constraints.maxWidth,
      height = layoutHeight
    ) {
      var currentX = 0
      placeables.forEachIndexed { index, placeable ->
        if (index < placedChipsCount) {
          placeable.placeRelative(x = currentX, y = 0)
          currentX += placeable.width + spacing
        }
      }

      // Place overflow indicator if needed
      if (overflowCount > 0) {
        // The indicator uses its own slot key, separate from the sizing chip, because it shows the
        // overflow count rather than the total.
        subcomposeMeasureScope.subcompose("overflowCount") {
          OverflowChip(count = overflowCount, color = color)
        }.single().measure(Constraints()).placeRelative(x = currentX, y = 0)
      }
    }
  }
}
