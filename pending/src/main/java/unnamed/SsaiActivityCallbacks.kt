/*
 * Implements activity lifecycle callbacks that react only to pausing, which pauses the tracker's
 * engagement metrics service. Every other callback is a no-op.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class SsaiActivityCallbacks(private val ssaiService: SsaiEngagementTracker) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStopped(activity: Activity) =
        Unit
    override fun onActivityStarted(activity: Activity) =
        Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        Unit
    /**
     * This fires for every activity that pauses, not just one.
     */
    override fun onActivityPaused(activity: Activity) {
        ssaiService.ssaiEngagementMetricsService.pause()
    }

    /**
     * Resuming an activity does not restart the metrics service here.
     */
    override fun onActivityResumed(activity: Activity) =
        Unit
    override fun onActivityDestroyed(activity: Activity) =
        Unit
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) =
        Unit
}
