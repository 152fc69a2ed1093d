/*
 * Switches window tracking off or on for its owner according to kind. Kind 0 clears the tracking
 * flag, unregisters the root-view listener and untracks each window among the keys of
 * trackedWindows. Any other kind sets the flag, registers the listener, and for each view from the
 * registry's tracker with a phone window, tracks that window once its decor view reports being
 * attached.
 */
package unnamed

class WindowAttachRunnable(private val owner: WindowCallbackOwner, private val kind: Int) : Runnable {
    override fun run() {
        if (this.kind == 0) {
            owner.isTracking = false
            WindowRegistry.listeners().remove(owner.rootViewListener)
            val windows = owner.trackedWindows.keys.toList()
            windows.forEach {
                owner.untrack(it)
            }
        } else {
            owner.isTracking = true
            WindowRegistry.listeners().add(owner.rootViewListener)
            val views = (WindowRegistry.viewTracker.value as ViewTracker2).views.toList()
            views.forEach { view ->
                val phoneWindow = WindowUtils.findPhoneWindow(view)
                phoneWindow?.let { window ->
                    WindowUtils.whenDecorViewReady(window) { attachedToWindow ->
                        if (attachedToWindow) {
                            owner.track(window)
                        }
                    }
                }
            }
        }
    }
}
