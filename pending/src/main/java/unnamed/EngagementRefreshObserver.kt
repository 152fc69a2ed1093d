/*
 * Observes a lifecycle and, on each ON_START, logs the foreground event and asks the engagement's
 * web bridge to run its refresh script, with failures passed to Engagement::refreshFailed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference

class EngagementRefreshObserver(@JvmField val viewRef: WeakReference<Engagement?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_START) {
            // When the app comes to the foreground, ask the engagement page to refresh.
            Engagement.LOGGER.logDebugLazy(AppForegroundedMessage.instance)
            // The engagement is held weakly, so get() returns null once it has been collected;
            // then the event is only logged and no script runs.
            val engagement = viewRef.get()
            if (engagement != null) {
                Engagement.LOGGER.logDebugLazy(EventType.REFRESH_ENGAGEMENT)
                engagement.webBridge.evaluateJavascript(
                    "window.engagement.refresh()",
                    Engagement::refreshFailed
                )
            }
        }
    }
}
