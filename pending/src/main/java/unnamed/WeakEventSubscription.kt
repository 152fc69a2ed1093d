/*
 * Holds a subscriber only weakly, so dispatch does nothing once it has been collected, and logs
 * rather than rethrows any Exception the action throws.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakEventSubscription(
    val eventBus: EventBus,
    callback: EventSubscriber
) {

    val callbackRef = WeakReference(callback)

    fun dispatch(action: (EventSubscriber) -> Unit) {
        val callback = callbackRef.get() ?: return
        try {
            action(callback)
        } catch (e: Exception) {
            eventBus.logger.error("Exception in subscriber callback: ${e.message}")
        }
    }
}
