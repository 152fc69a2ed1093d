/*
 * Runs as a placement callback. It reads visibleCount from the shared IntRef at placement time, so
 * the count set during measurement is the one used. The first count placeables go left to right
 * with spacing between them. When overflowCount is positive, the overflow content is subcomposed
 * and placed at the next x.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

// Places the visible items in a row, then the overflow content after them.
public class OverflowLayoutLambda(
  public val visibleCount: Ref.IntRef,
  public val placeables: ArrayList<Placeable>,
  public val spacing: Int,
  public val overflowCount: Int,
  public val measureScope: SubcomposeMeasureScope,
  public val constraints: Long,
) : (Placeable.PlacementScope) -> Unit {

  override fun invoke(scope: Placeable.PlacementScope) {
    with(scope) {
      val count = visibleCount.element
      var x = 0
      // count must not exceed placeables.size. For example, widths 40 and 60 with spacing 8 place
      // items at x 0 and 48, and overflow at 116.
      for (index in 0 until count) {
        placeables[index].placeRelative(x, 0)
        x += placeables[index].width + spacing
      }
      if (overflowCount > 0) {
        val content = composableLambdaInstance(1247150285, true, OverflowContentLambda(overflowCount, constraints, 0))
        // The overflow slot is measured with an empty Constraints(), so the parent's constraints
        // do not bound its size.
        measureScope.subcompose("overflow_actual", content as @Composable () -> Unit)
          .first()
          .measure(Constraints())
          .placeRelative(x, 0)
      }
    }
  }
}
