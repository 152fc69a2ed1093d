/*
 * Classifies each app-bar offset into a state and notifies the owner only when that state changes:
 * 0 when the offset is zero, 1 when its magnitude reaches the total scroll range, 2 in between.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateChangeListener :
    AppBarLayout.OnOffsetChangedListener {
    var state: Int = 0

    final override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val i1: Int
        if (verticalOffset == 0) {
            if (state != 0) {
                // The listener must also be an AppBarStateHandler, or this cast throws.
                val handler = this as AppBarStateHandler
                handler.owner.handleAppBarStateChange(0)
            }
            i1 = 0
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (state != 1) {
                val handler = this as AppBarStateHandler
                handler.owner.handleAppBarStateChange(1)
            }
            i1 = 1
        } else {
            if (state != 2) {
                val handler = this as AppBarStateHandler
                handler.owner.handleAppBarStateChange(2)
            }
            i1 = 2
        }
        state = i1
    }
}
