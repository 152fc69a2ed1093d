/*
 * Receives activity lifecycle and memory callbacks and turns them into published state updates and
 * rating dialog timing tasks. Every created activity goes to the rating tracker's own executor.
 * Resumes and destructions of activities whose simple class name RatingDialogTracker.isTracked
 * accepts go to the executor named RATING_DIALOG_EXECUTOR, carrying timestamps in microseconds.
 * The shared firstResume flag ties the callbacks together: a resume while it is true publishes
 * SdkEventState(1) and clears it, and notifyVisibility sets it back so the next resume publishes
 * again.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Reports app state changes and feeds activity timings to the rating dialog tracker.
 */
object ActivityLifecycleTracker3 : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

  /**
   * Stays true until a resume has published SdkEventState(1); notifyVisibility re-arms it, so a
   * resume after a trim or a zero-count stop or destroy publishes again.
   */
  @JvmField
  var firstResume = true

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    val tracker = RatingComponents.ratingDialogTracker
    // Unlike resume and destroy, creation is not filtered by isTracked and uses the tracker's
    // executor, not the named one.
    tracker.executor.execute(FinalLambda4(tracker, activity, 5))
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
    if (firstResume) {
      CustomIdentity.update(SdkEventState(1))
      firstResume = false
    }
    val tracker = RatingComponents.ratingDialogTracker
    val simpleName = activity::class.simpleName
    // Monotonic nanoseconds divided by 1000 give microseconds, e.g. 5_000_000 ns becomes 5000.
    val micros = System.nanoTime() / 1000
    if (RatingDialogTracker.isTracked(simpleName)) {
      val task = DiagnosticMessageLambda(tracker, micros, 1)
      NamedExecutors.execute("RATING_DIALOG_EXECUTOR", TrackerRunnable(tracker, task))
    }
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
    // Visibility is reported only when LifecycleState's counter reads zero; any other count leaves
    // firstResume untouched.
    if (LifecycleState.instance.counter.count == 0) {
      notifyVisibility(true)
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    val tracker = RatingComponents.ratingDialogTracker
    val simpleName = activity::class.simpleName
    val nanoTime = System.nanoTime()
    val factor = 1000L
    // monotonic time and wall-clock time, both in microseconds
    val micros = nanoTime / factor
    // Wall time has only millisecond resolution, so this value always ends in three zeros, e.g.
    // 1_500 ms becomes 1_500_000.
    val wallMicros = System.currentTimeMillis() * factor
    if (RatingDialogTracker.isTracked(simpleName)) {
      val task = ProcessCallback3(1, micros, tracker, wallMicros)
      NamedExecutors.execute("RATING_DIALOG_EXECUTOR", TrackerRunnable(tracker, task))
    }
    if (LifecycleState.instance.counter.count == 0) {
      notifyVisibility(true)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    SupportUtils.onConfigurationChanged(newConfig)
  }

  override fun onLowMemory() {
  }

  /**
   * Every trim level reports false, whatever the counter holds.
   */
  override fun onTrimMemory(level: Int) {
    notifyVisibility(false)
  }

  /**
   * Publishes an SdkFlagState carrying visible, then re-arms firstResume so the next
   * onActivityResumed publishes SdkEventState(1) again.
   */
  @JvmStatic
  fun notifyVisibility(visible: Boolean) {
    CustomIdentity.update(SdkFlagState(visible, 1))
    firstResume = true
  }
}
