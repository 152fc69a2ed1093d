/*
 * Remembers the most recently started activity and drops that reference once that same activity
 * detaches.
 */
package unnamed

import android.app.Activity

class ActivityStartTracker : BaseActivityTracker(), ActivityDetachListener {

    var currentActivity: Activity? = null

    val nph: NotificationPermissionHandler? by KoinUtils.lazyValue(this, "Push:Default-NPH")

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        currentActivity = activity
    }

    override fun onActivityDetached(activity: Activity) {
        // This is an identity check, so an older activity that detaches late cannot clear a newer
        // one started after it.
        if (currentActivity === activity) currentActivity = null
    }
}
