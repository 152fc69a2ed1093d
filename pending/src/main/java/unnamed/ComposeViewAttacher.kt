/*
 * Shows the engagement overlay for an activity and attaches the controller's compose view to the
 * window's decor view. Action type 0 first empties the items, messages and actions stores and
 * marks the controller active, and after attaching it may restart the pin repositioning coroutine;
 * any other action type only shows and attaches.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.launch

class ComposeViewAttacher(
    val engagementOverlayController: EngagementOverlayController,
    val activity: Activity,
    val actionType: Int,
) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> {
                // The stores are emptied before showOverlay runs, so the overlay starts from empty
                // lists rather than what a previous session left.
                OverlayItemsStore.state.update(true, emptyList())
                // Clearing current under the store's lock keeps this write in step with other code
                // that synchronizes on the same lock.
                synchronized(OverlayMessagesStore.lock) {
                    OverlayMessagesStore.current = null
                }
                OverlayMessagesStore.state.update(true, emptyList())
                OverlayActionsStore.state.update(true, emptyList())
                engagementOverlayController.isActive = true
                engagementOverlayController.showOverlay(activity)
                val view = engagementOverlayController.composeView
                if (view != null) {
                    val root = activity.getWindow().decorView
                    // If the decor view is not a ViewGroup, nothing is attached and no
                    // repositioning job is started.
                    if (root is ViewGroup) {
                        engagementOverlayController.attachView(root, view)

                        // Restart the pin repositioning job when the debug flag is set
                        val isDebug = engagementOverlayController.engagement.settings?.preferences()?.getBoolean("debug_pinReposition", false) ?: false
                        if (!isDebug) return

                        // The old job is cancelled first so this path never leaves two
                        // repositioning jobs running side by side.
                        engagementOverlayController.job?.cancel()
                        engagementOverlayController.job =
                            engagementOverlayController.scope.launch {
                                engagementOverlayController.repositionPin()
                            }
                    }
                }
            }
            else -> {
                engagementOverlayController.showOverlay(activity)
                val view = engagementOverlayController.composeView
                if (view != null) {
                    // Unlike action type 0, this cast is unchecked, so a decor view that is not a
                    // ViewGroup throws ClassCastException.
                    val root = activity.getWindow().decorView as ViewGroup
                    engagementOverlayController.attachView(root, view)
                }
            }
        }
    }
}
