/*
 * Keeps a weak reference to the most recently resumed activity and tells the registered listeners
 * when that activity changes. Of all the lifecycle callbacks, only onActivityResumed does any
 * work.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object ActivityTracker2: Application.ActivityLifecycleCallbacks {
    /**
     * This is a WeakReference so that the tracker does not keep a finished activity reachable.
     * currentActivity is null before the first resume and after the activity has been collected.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    private val listeners: HashSet<ActivityListener> = hashSetOf()

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityResumed(activity: Activity) {
        LOGGER.logDebugLazy { "NEW ACTIVITY RESUMED" }
        // The comparison uses equals, so the same activity resuming again notifies no listener. If
        // the old activity was collected, any resumed activity counts as new.
        if (currentActivity != activity) {
            LOGGER.logDebugLazy { "NEW ACTIVITY CURRENT" }
            currentActivityRef = WeakReference(activity)
            listeners.forEach { listener ->
                listener.onActivityChanged(activity)
            }
        }
    }
}
