/*
 * Runnable whose kind picks one action on an Engagement: 0 tears down nudges, stores, the window
 * callback, the tracker and the session, then calls setupListeners; 1 and 2 both dispose all
 * nudges; 3 and any other value publish a rage_click or user_inactive event through the web
 * bridge.
 */
package unnamed

internal class ViewCleanupTask(private val kind: Int, private val `owner`: Engagement,

) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                val engagement = `owner`
                with(engagement) {
                    // Clean up all nudge views
                    activeNudges.toMap().forEach { (_, nudgeViewManager) ->
                        try {
                            // Iterating over a copy keeps the loop unaffected if dispose changes
                            // activeNudges, and catching per entry lets the remaining managers
                            // still be disposed.
                            nudgeViewManager.dispose()
                        } catch (e: Exception) {
                            Engagement.Companion.LOGGER.logError(
                                "Error cleaning up nudge view manager during cleanup: ${e.message}"
                            )
                        }
                    }

                    // Cleared only after every manager had its dispose attempt.
                    activeNudges.clear()
                    lazyStore.value.dispose()
                    _stateFlow.value = null
                    Engagement.Companion.LOGGER.logDebugLazy(LazyEngagementValue.resetSmartInteractionsLabel)

                    windowCallbackRestorer?.invoke()

                    debugHolder.value.reset()

                    // Stop the tracker and drop its pending callbacks
                    val tracker = webViewHolder.value
                    tracker.isActive = false
                    // Callbacks are removed before the handlers are nulled, since afterwards no
                    // reference would be left to cancel them.
                    tracker.primaryRunnable?.let { runnable -> tracker.primaryHandler?.removeCallbacks(runnable) }
                    tracker.primaryHandler = null
                    tracker.primaryRunnable = null
                    tracker.secondaryRunnable?.let { runnable -> tracker.secondaryHandler?.removeCallbacks(runnable) }
                    tracker.secondaryHandler = null
                    tracker.secondaryRunnable = null

                    sessionLazy.value.current = null

                    setupListeners()
                }
            }
            1 -> `owner`.disposeAllNudges()
            2 -> `owner`.disposeAllNudges()
            3 -> `owner`.webBridge.evaluate("window.engagement._.messageBus.publish('rage_click')",
                null)
            else -> `owner`.webBridge.evaluate("window.engagement._.messageBus.publish('user_inactive')",
                null)
        }
    }
}
