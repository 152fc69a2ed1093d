/*
 * Routes an activity change to one of two targets picked by kind. Kind 0 casts target to an
 * overlay controller. Any other kind casts it to a nudge view manager and moves the nudge view
 * onto the new activity.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityChangeListener2(private val target: Any, private val kind: Int) : ActivityListener {

    override fun onActivityChanged(activity: Activity) {
        when (kind) {
            0 -> {
                val controller = target as EngagementOverlayController
                // An inactive controller gets nothing, and the attacher runs on the new activity's
                // UI thread.
                if (controller.active) {
                    activity.runOnUiThread(ComposeViewAttacher(controller, activity, 1))
                }
            }

            else -> {
                Engagement.LOGGER.log {
                    "Register activity changed listener: activity: $activity"
                }
                val nudgeViewManager = target as NudgeViewManager
                // Removal runs while activityRef still holds the previous activity, and show is
                // called only after the weak reference points at the new one.
                nudgeViewManager.removeNudgeView()
                nudgeViewManager.activityRef = WeakReference<Activity>(activity)
                nudgeViewManager.show()
            }
        }
    }
}
