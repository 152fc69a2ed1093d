/*
 * Registers the default network callback whenever a batch event arrives.
 */
package unnamed

public class NetworkStatusPostHogListener(private val networkStatus: NetworkMonitor) : EventListener4 {
    override fun onPostHogEvent(postHog: EventBatch) {
        networkStatus.registerDefaultCallback()
    }
}
