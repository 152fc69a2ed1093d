/*
 * Refreshes permission states when one chosen lifecycle event arrives. Every other event is
 * ignored, and among the listed states only those whose status is not NONE get refreshStatus
 * called.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleActionObserver(
    private val targetEvent: Lifecycle.Event,
    private val actions: List<PermissionState>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event != targetEvent) return

        actions.forEach { action ->
            if (action.getStatus() != PermissionStatus.NONE) {
                action.refreshStatus()
            }
        }
    }
}
