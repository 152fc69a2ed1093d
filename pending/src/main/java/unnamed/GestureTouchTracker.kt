/*
 * Holds touch-gesture state: the device's scaled touch slop, the down coordinates and a scrolling
 * flag.
 */
package unnamed

import android.content.Context
import android.view.ViewConfiguration

internal class GestureTouchTracker(
  context: Context,
  private val listener: ImageViewerCallbacks,
) {
  private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

  private var downX = 0f
  private var downY = 0f
  var isScrolling = false
}
