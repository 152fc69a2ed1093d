/*
 * Wraps an activity's window callback in a WindowCallbackWrapper2 that delegates to the previous
 * callback, and records the activity's hash code.
 */
package unnamed

import android.app.Activity

/**
 * Wraps the window callback of an activity, at most once per activity.
 */
internal object ActivityCallbackInstaller {
    private val wrappedActivities = mutableListOf<Int>()

    fun wrapWindowCallback(activity: Activity) {
        // This is null when there is no window or callback, or when the callback is already a
        // wrapper; in that case nothing changes.
        val wrapper = activity.window?.callback?.let { if (it !is WindowCallbackWrapper2) it else null }

        val activityId = activity.hashCode()

        wrapper?.let {
            if (activityId !in wrappedActivities) {
                activity.window?.callback = WindowCallbackWrapper2().also { callbackWrapper -> callbackWrapper.delegate = it }
                wrappedActivities.add(activity.hashCode())
            }
        }
    }
}
