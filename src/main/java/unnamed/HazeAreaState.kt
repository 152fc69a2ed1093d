/*
 * Observable geometry and layering of one haze area. Position, size, zIndex and content layer are
 * snapshot state, so Compose readers update when they change. The area also keeps a set of child
 * areas.
 */
package unnamed

import android.view.WindowId

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.layer.GraphicsLayer

class HazeAreaState internal constructor() {

  /** [Offset] on the screen coordinates */
  var positionOnScreen: Offset by mutableStateOf(Offset.Unspecified)

  var size: Size by mutableStateOf(Size.Unspecified)

  var zIndex: Float by mutableFloatStateOf(0f)

  val childAreas = mutableStateSetOf<HazeAreaState>()

  var contentLayer: GraphicsLayer? by mutableStateOf(null)

  /**
   * windowId and contentDrawing are plain fields, not snapshot state, so writing them triggers no
   * recomposition.
   */
  var windowId: WindowId? = null

  var contentDrawing: Boolean = false

  /**
   * childAreas and windowId are left out of the printed text.
   */
  override fun toString(): String {
    val props = buildString {
      append("positionOnScreen=$positionOnScreen, ")
      append("size=$size, ")
      append("zIndex=$zIndex, ")
      append("contentLayer=$contentLayer, ")
      append("contentDrawing=$contentDrawing")
    }

    return "HazeArea($props)"
  }
}
