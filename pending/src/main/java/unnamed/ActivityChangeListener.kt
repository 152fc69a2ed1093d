/*
 * Reacts to each activity change by logging it, scheduling deferred work on the main thread and
 * registering a layout listener on the new activity.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ActivityChangeListener(val nudgeController: NudgeController) : ActivityListener {
  override fun onActivityChanged(activity: Activity) {
    NudgeController.LOGGER.log(EventType.ACTIVITY_CHANGED)

    // This runs on the main looper 100 ms later, and registerLayoutListener below is called right
    // away without waiting for it.
    Handler(Looper.getMainLooper()).postDelayed(
      DelayedActivityRunnable(nudgeController, activity, 1),
      100
    )

    nudgeController.registerLayoutListener(activity)
  }
}
