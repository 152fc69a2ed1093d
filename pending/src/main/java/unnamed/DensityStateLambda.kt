/*
 * Turns layout sizes into Dp through the held Density and stores them in the shared MutableState,
 * with mode choosing the rule. Modes 0 and 1 store an IntSize height and mode 2 a width. Modes 5,
 * 9 and any unmatched mode store a LayoutCoordinates height. Modes 3 and 4 only ever raise the
 * stored value, and mode 8 fills it just once. Modes 6 and 7 pass the density and the state on to
 * SelectionManager_androidKt. An argument of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class DensityStateLambda(
  private val density: Density,
  private val dpState: MutableState<Dp?>,
  private val mode: Int,
) :
  Function1<Any, Any> {
  override fun invoke(p1: Any): Any = when(mode) {
      0 -> {
        (p1 as IntSize).let {
          dpState.value = with(density) { it.height.toDp() }
        }
      }
      1 -> {
        (p1 as IntSize).let {
          dpState.value = with(density) { it.height.toDp() }
        }
      }
      2 -> {
        (p1 as IntSize).let {
          dpState.value = with(density) { it.width.toDp() }
        }
      }
      3 -> {
        (p1 as IntSize).let { level ->
          with(density) { level.width.toDp() }.let {
            // A null state counts as 0.dp, so the first width is always kept and later widths only
            // if larger. Widths of 120, 80 and 150 px at density 2 leave 75.dp.
            if (it > (dpState.value ?: 0.dp)) {
              dpState.value = it
            }
          }
        }
      }
      4 -> {
        (p1 as IntSize).let { level ->
          with(density) { level.height.toDp() }.let {
            if (it > (dpState.value ?: 0.dp)) {
              dpState.value = it
            }
          }
        }
      }
      5 -> {
        (p1 as LayoutCoordinates).let {
          dpState.value = with(density) { it.size.height.toDp() }
        }
      }
      6 -> {
        (p1 as DpSize).let {
          SelectionManager_androidKt.b(density, dpState, it)
        }
      }
    7 -> {
      (p1 as Function0<Unit>).let {
        SelectionManager_androidKt.j(density, dpState, it)
      }
    }
      8 -> {
        (p1 as LayoutCoordinates).let {
          // Writes only while the state equals 0.dp. A null state is not equal to 0.dp, so it is
          // left unchanged.
          if (dpState.value == 0.dp) dpState.value = with(density) { it.size.height.toDp() }
        }
    }
      9 -> {
        (p1 as LayoutCoordinates).let {
          dpState.value = with(density) { it.size.height.toDp() }
        }
    }
    else -> {
      (p1 as LayoutCoordinates).let {
        dpState.value = with(density) { it.size.height.toDp() }
      }
    }
  }

  /**
   * Two-argument form fixed to mode 8, the write-once height rule.
   */
  constructor(dpState: MutableState<Dp?>, density: Density) :
      this(density = density, dpState = dpState, mode = 8)

}
