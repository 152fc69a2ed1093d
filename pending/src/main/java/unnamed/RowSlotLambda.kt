/*
 * A single Function3 plays two roles, chosen by id. Id 0 acts as composable content that draws
 * FavouritesRowContent with the spacing, or skips the group. Any other id acts as a measure block
 * that lifts the child by spacing dp and shortens the reported height by the same amount. The
 * arguments arrive as Any? and are cast per branch, so a wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class RowSlotLambda(private val spacing: Float, private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
    when (id) {
      0 -> {
        val composer = second as Composer
        val changed = third as Int
        // With changed = 16, the masked value is 16 and the first argument is false; with 17 it is
        // 17 and true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          if (isTraceInProgress()) {
            // The trace markers wrap the call only while tracing is active.
            traceEventStart(
              -869203079,
              changed,
              -1,
              "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.FavouritesRow.<anonymous> (FavouritesRow.kt:72)"
            )
          }
          FavouritesRowContent(spacing, composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val scope = first as MeasureScope
        val measurable = second as Measurable
        val constraints = third as Constraints
        val placeable = measurable.measure(constraints)
        // Worked example: spacing 8 at density 2 gives yPx 16, so a 100 px child reports 84 and is
        // placed at y -16.
        val yPx = scope.roundToPx(spacing.dp)
        // cut the offset off the measured height, never below zero
        val height = placeable.height - yPx

        return scope.layout(placeable.width, if (height < 0) 0 else height) { placeable.place(0, -yPx) }
      }
    }
  }
}
