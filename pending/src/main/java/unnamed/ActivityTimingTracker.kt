/*
 * Forwards each activity lifecycle callback, together with its TimeMetric, to the injected
 * executor, so the measuring work runs off the calling thread. Each callback wraps the activity,
 * this tracker and a fixed integer in one of several runnable classes. The companion's shouldSkip
 * check combines an exclusion marker on the activity with the configuration's enabled flag. The
 * order in which queued work runs depends on the executor. Before Android 10 the pre-resume
 * callback also posts work to the front of the main looper queue.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

class ActivityTimingTracker(
    val executor: Executor,
    val mainThreadHandlerProvider: MainThreadHandlerProvider,
    val configurationProvider: ConfigProvider,
    val nativeScreenLoadingRepo: NativeScreenLoadingRepo,
    val logger: Logger,
) : ActivityTimeMetricCallbacks {

	/**
	 * Static helper. It takes the tracker as a parameter because it reads that tracker's
	 * configurationProvider.
	 */
	companion object {
		@JvmStatic
		fun shouldSkip (tracker: ActivityTimingTracker, activity: Activity) : Boolean {

			// Activities implementing ExcludedActivity always give false, whatever the
			// configuration says.
			if (activity !is ExcludedActivity) {
				// The cast requires the provider to be a ConfigurationProviderImpl; any other
				// implementation throws ClassCastException here. For a non-excluded activity the
				// result equals isEnabled().
				if ((tracker.configurationProvider as ConfigurationProviderImpl).isEnabled()) {
					return true
				}
			}

			return false
		}
	}

	public override fun onActivityCreated(activity: Activity, timeMetric: TimeMetric) {
		// Every callback except onActivityPaused and the two screen-load callbacks builds an
		// ActivityTimingRunnable. Only the last integer changes between them, so a new callback
		// must pick its own value.
		executor.execute (ActivityTimingRunnable(this, activity, this, activity, timeMetric, 2))
	}

	public override fun onActivityDestroyed(activity: Activity, timeMetric: TimeMetric) {
		executor.execute (ActivityTimingRunnable(this, activity, this, activity, timeMetric, 6))
	}

	public override fun onActivityPaused(activity: Activity, timeMetric: TimeMetric) {
		// Paused alone uses TaskRunnable with a false flag and does not pass the timeMetric on.
		executor.execute (TaskRunnable(this, activity, this, false, activity, 3))
	}

	public override fun onActivityResumed(activity: Activity, timeMetric: TimeMetric) {
		executor.execute (ActivityTimingRunnable(this, activity, this, activity, timeMetric, 3))
	}

	public override fun onActivityStarted(activity: Activity, timeMetric: TimeMetric) {
		executor.execute (ActivityTimingRunnable(this, activity, this, activity, timeMetric, 1))
	}

	public override fun onActivityStopped(activity: Activity, timeMetric: TimeMetric) {
		executor.execute (ActivityTimingRunnable(this, activity, this, activity, timeMetric, 4))
	}

	public override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: TimeMetric, timestamp: Long) {
		// The pre-created and post-created callbacks also pass the timestamp they receive, and
		// differ only in the final 0 or 1.
		executor.execute (ScreenLoadCallbackRunnable(this, activity, this, activity, timestamp, timeMetric, 0))
	}

	public override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: TimeMetric, timestamp: Long) {
		executor.execute (ScreenLoadCallbackRunnable(this, activity, this, activity, timestamp, timeMetric, 1))
	}

	public override fun onActivityPreResumed(activity: Activity, timeMetric: TimeMetric, timestamp: Long) {
		// Before Android 10 the task is posted to the front of the main thread queue
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Handler (Looper.getMainLooper()).postAtFrontOfQueue(
			SdkTaskRunnable(this, activity, 28))
		// This executor hand-off happens on every SDK level, after any main-thread post above.
		executor.execute (ActivityTimingRunnable(this, activity, this, activity, timeMetric, 5))
	}

	public override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?, timeMetric: TimeMetric) {
		// Saving instance state is queued like the other callbacks.
		executor.execute (ActivityTimingRunnable(this, activity, this, activity, timeMetric, 0))
	}
}
