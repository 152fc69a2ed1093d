/*
 * Forwards activity lifecycle events to the screen tracker: after each resume it stores the
 * activity's simple class name, and before each pause hands over the activity.
 */
package unnamed

import android.app.Activity

class ActivityVisibilityListener2(
    val visibleScreenTracker: PreviousScreenTracker,
) : ActivityLifecycleCallbacksAdapter {
    override fun onActivityPostResumed(activity: Activity) {
        (visibleScreenTracker as ActivityLifecycleTracker).resumedActivityName.set(
            activity.javaClass.simpleName,
        )
    }

    override fun onActivityPrePaused(activity: Activity) {
        (visibleScreenTracker as ActivityLifecycleTracker).trackActivity(activity)
    }
}
