/*
 * Finds the deepest view under a point by recursing from a root view down through its children.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

class ViewHitTester {
    var handler: NudgeEventHandler? = null

    companion object {
        @JvmStatic
        fun findTopmostViewAt(v: View, x: Int, y: Int): View? {
            val rect = Rect()
            v.getGlobalVisibleRect(rect)
            // x and y are checked against the view's global visible rectangle, so they must use
            // the same screen coordinates; a miss returns null without checking any children.
            if (!rect.contains(x, y)) return null

            if (v is ViewGroup) {
                // Traverse children in z-order: highest index = on top
                for (i in v.childCount - 1 downTo 0) {
                    val child = v.getChildAt(i)
                    val hit = findTopmostViewAt(child, x, y)
                    if (hit != null) return hit
                }
            }
            // Reached when no child contains the point, and also for leaf views.
            return v
        }
    }
}
