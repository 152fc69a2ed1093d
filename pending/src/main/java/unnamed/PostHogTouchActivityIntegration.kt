/*
 * Hooks touch interception into app windows. On install it adds one shared touch listener to the
 * phone window of each current root view, skipping windows that already have it. It also registers
 * a listener for root views added later. Installation runs at most once per process through a
 * companion flag, and any error is logged rather than thrown.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

internal class PostHogTouchActivityIntegration(
    private val config: ClientConfig2,
) : EventListener4 {
    private val touchListener = TouchInterceptor(this, 1)
    private val activityListener = ViewAttachmentListener(this, 1)

    @Synchronized
    override fun install(postHog: EventBatch) {
        // Installs only once per process
        if (!installed.compareAndSet(false, true)) {
            return
        }

        // The flag is already set before this block runs, so a failed attempt is not repeated.
        try {
            val activities =
                WindowRegistry.rootViewsHolder.value.rootViews.toList()

            activities.forEach {
                val window = WindowUtils.findPhoneWindow(it)
                if (window != null) {
                    if (!WindowUtils
                            .getTouchEventInterceptors(window)
                            .contains(touchListener)
                    ) {
                        WindowUtils
                            .getTouchEventInterceptors(window)
                            .add(
                                touchListener,
                            )
                    }
                }
            }

            WindowRegistry
                .rootViewListeners()
                .add(activityListener)
        } catch (e: Throwable) {
            config.logger.log("PostHogTouchActivityIntegration install failed: $e.")
        }
    }

    companion object {
        private val installed = AtomicBoolean(false)
    }
}
