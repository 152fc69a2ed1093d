/*
 * Tracks visible screens by recording the resumed activity's simple class name and passing each
 * paused activity to the tracker.
 */
package unnamed

import android.app.Activity

class ActivityVisibilityListener(
  private val visibleScreenTracker: ClientConfig
) : NoOpActivityLifecycleCallbacks {
  /**
   * Both callbacks require the tracker to be a VisibleScreenTrackerImpl, or the cast throws
   * ClassCastException.
   */
  override fun onActivityResumed(activity: Activity) {
    (visibleScreenTracker as VisibleScreenTrackerImpl).resumedActivityName.set(activity::class.java.simpleName)
  }

  override fun onActivityPaused(activity: Activity) {
    (visibleScreenTracker as VisibleScreenTrackerImpl).trackActivity(activity)
  }
}
