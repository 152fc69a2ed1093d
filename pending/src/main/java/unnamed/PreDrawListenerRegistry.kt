/*
 * Keeps per-view bookkeeping of window listeners. removeView always drops the view from
 * attachedViews. Only when listenerMap has an entry for that view does it also unregister that
 * entry's pre-draw and global-layout listeners from the view's ViewTreeObserver, remove its touch
 * listener from the window's interceptors, and delete the entry.
 */
package unnamed

import android.graphics.Point
import android.view.View

internal class WireframeMapper {

    private var pendingViews = ArrayList<View>()

    @Volatile
    private var pendingDraw = false

    private val attachedViews = ArrayList<View>()
    private val listenerMap = HashMap<View, WindowListeners>()
    private var lastTime: Long? = null
    private var lastPosition: Point? = null
    private var callback: SessionReplayNode? = null

    fun removeView(view: View) {
        attachedViews.remove(view)

        // For a view with no map entry, nothing beyond the list removal happens.
        listenerMap[view]?.let { listeners ->
            with(view.viewTreeObserver) {
                removeOnPreDrawListener(listeners.drawListener)
                removeOnGlobalLayoutListener(listeners.layoutListener)
            }
            with(WindowUtils.getTouchEventInterceptors(listeners.window)) {
                remove(listeners.touchListener)
            }
            listenerMap.remove(view)
        }
    }

}
