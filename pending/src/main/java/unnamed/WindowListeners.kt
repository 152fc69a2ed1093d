/*
 * Groups a window with its pre-draw, layout and touch listeners.
 */
package unnamed

import android.view.Window

class WindowListeners(
    val drawListener: SessionReplayPreDrawListener,
    val layoutListener: LayoutListener,
    val touchListener: SessionReplayTouchInterceptor,
    val window: Window,
)
