/*
 * Only the first activity creation does any work, and later calls see hasStarted and return. That
 * first call flags a slow startup and clears startupTrace when startupClock.maxSize plus the
 * elapsed value exceeds appStartTime plus STARTUP_THRESHOLD.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class StartupActivityCallbacks(
    private val tracker: ScreenAnalyticsTracker
) : NoOpActivityLifecycleCallbacks {

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (!tracker.hasStarted) {
      tracker.hasStarted = true

      val startupThresholdMs =
          tracker.appStartTime + ScreenAnalyticsTracker.STARTUP_THRESHOLD

      val elapsed = tracker.startupClock
          .map()
          .nanoTime() -
          tracker.startupClock.size
      if (startupThresholdMs < tracker.startupClock.maxSize + elapsed) {
        tracker.isSlowStartup = true
        tracker.startupTrace = null
      }
    }
  }
}
