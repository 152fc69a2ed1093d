/*
 * Receives the app's activity lifecycle, configuration and memory callbacks and passes each one to
 * trackers, reporters and listeners. Live activities are stored in the shared activities map by
 * identity hash code; per-activity fragment callbacks and screen trackers are kept in this class's
 * maps by hashCode. With a current ActivityTracker2, non-SdkActivity events get step dispatches,
 * lifecycle reports and DefaultStatus changes, each behind its own enabled flag. A started counter
 * detects when no activity is started, which sets wentToBackground until the next resume.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Tag passed to every FlowUtils log call in this class.
 */
private const val LOG_TAG = "BELMETOR-Core"

/**
 * Tracks activity and fragment lifecycle.
 */
class BelmetorLifecycleCallbacks : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Supplies the counter of started activities and the first start time, updated in
     * onActivityStarted and onActivityStopped.
     */
    val sessionLifecycleManager = SingletonLongProvider.instance
    /**
     * Its activities map holds one ActivityInfo per live activity, keyed by
     * System.identityHashCode; entries are added in onActivityCreated and removed as the last step
     * of onActivityDestroyed.
     */
    val activityInfoProvider = ConfigHolder3.activityInfoProviderLazy.value
    /**
     * Screen tracker per resumed activity, keyed by activity.hashCode(); created in
     * onActivityResumed and stopped and removed in onActivityPaused, so an entry exists only
     * between a resume and the next pause.
     */
    val activityTrackers = HashMap<Int, ActivityTracking>()
    /**
     * Fragment callbacks per AppCompatActivity, keyed by activity.hashCode(), kept so
     * onActivityDestroyed can unregister the same instance that was registered.
     */
    val fragmentCallbacks = HashMap<Int, FragmentLifecycleTracker2>()
    /**
     * One-shot flag: when set, the next TRIM_MEMORY_UI_HIDDEN runs the "Belmetor.resumeSdk" task
     * and clears it.
     */
    var sdkResumePending = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Remember the activity by its identity hash code
        val identityHashCode = System.identityHashCode(activity)
        val activities = activityInfoProvider.activities
        // The containsKey check keeps the first ActivityInfo if create is delivered twice for the
        // same instance.
        if (!activities.containsKey(identityHashCode)) {
            activities[identityHashCode] =
                ActivityInfo(activity.javaClass.simpleName, activity.javaClass.name)
        }

        // Without a current tracker nothing is logged, dispatched or reported here; fragment
        // registration and the listeners below still run.
        ActivityTracker2.current?.let { tracker ->

            // here we log the activity created event with its name so that we
            // can track the activity's lifecycle
            if (activity !is SdkActivity) {
                if (ActivityTracker2.isStepTrackingEnabled()) {
                    val activityName = tracker.activityInfo.getName(activity)
                    FlowUtils.logVerbose(LOG_TAG, "$activityName created")
                    ServiceDispatcher.getInstance().dispatch(
                        tracker.activityInfo.getId(activity),
                        "ACTIVITY_CREATED"
                    )
                }
                // Unlike the pause, resume, stop and destroy reports, the created report also
                // requires callbackState 2 on the tracker.
                if (ActivityTracker2.isLifecycleTrackingEnabled() &&
                    tracker.callbackState == 2
                ) {
                    ConfigHolder3.lifecycleReporter().report(
                        "ACTIVITY_CREATED",
                        tracker.activityInfo.getName(activity),
                        tracker.activityInfo.getId(activity)
                    )
                }
                DefaultStatus.instance.onLifecycleEvent(
                    LifecycleState.CREATED
                )
            }
        }

        // supportFragmentManager exists only on AppCompatActivity; registering with recursive true
        // also covers fragments held by child fragment managers.
        if (activity is AppCompatActivity && activity !is SdkActivity) {
            val fragmentLifecycleCallbacks = FragmentLifecycleTracker2()
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
            // Stored under the same hashCode key that onActivityDestroyed uses to find and
            // unregister it.
            fragmentCallbacks[activity.hashCode()] = fragmentLifecycleCallbacks
        }

        val belmetorSource = ConfigHolder3.lifecycleListenerLazy.value
        belmetorSource.onActivityCreated(activity, savedInstanceState)

        val errorReporter = LazyHolder4.ratingDialogMonitorLazy.value
        errorReporter.executor.execute(DispatchRunnable(errorReporter, activity, 5))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The last tracked activity is going away, so the app is terminating
        val activities = activityInfoProvider.activities
        // This runs before the entry is removed at the end of the method, so a size of 1 that
        // contains this activity means it is the last live one: one entry for this instance clears
        // the event log, two entries do not.
        if (activities.size == 1 && activities.containsKey(System.identityHashCode(activity))) {
            FlowUtils.logVerbose(LOG_TAG, "app is getting terminated, clearing user event logs")
            UserEventLog.getInstance().events.clear()
        }

        // Like the other callbacks, this one tolerates a missing current tracker; with none, the
        // block below is skipped.
        ActivityTracker2.current?.apply {
            val isWrapper = (activity is SdkActivity)

            if (!isWrapper) {
                if (ActivityTracker2.isStepTrackingEnabled()) {
                    val activityName = activityInfo.getName(activity)
                    FlowUtils.logVerbose(LOG_TAG, "$activityName destroyed")
                    ServiceDispatcher.getInstance().dispatch(
                        activityInfo.getId(activity),
                        "ACTIVITY_DESTROYED"
                    )
                }
                if (ActivityTracker2.isLifecycleTrackingEnabled()) {
                    ConfigHolder3.lifecycleReporter().report(
                        "ACTIVITY_DESTROYED",
                        activityInfo.getName(activity),
                        activityInfo.getId(activity)
                    )
                }
                // Drop the reference to the current activity when it is the one being destroyed.
                getCurrentActivity()?.takeIf { it === activity }
                    ?.runCatching { currentActivityRef?.clear() }
                    ?.onFailure { ErrorReporter2.logError(0, "Error while clearing current activity", it) }

                DefaultStatus.instance.onLifecycleEvent(
                    LifecycleState.DESTROYED
                )
            }

            // Mirrors the registration condition in onActivityCreated; the map entry is removed
            // even when no callbacks were found.
            if (activity is AppCompatActivity && !isWrapper) {
                fragmentCallbacks[activity.hashCode()]?.let {
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
                }
                fragmentCallbacks.remove(activity.hashCode())
            }
        }

        // Listeners are notified whether or not a tracker is set.
        val belmetorSource = ConfigHolder3.lifecycleListenerLazy.value
        belmetorSource.onActivityDestroyed(activity)

        val lifecycleTracker = ActivityLifecycleTracker3.callbacks
        lifecycleTracker.onActivityDestroyed(activity)

        // Removal comes last so the size check at the top still counts this activity.
        activityInfoProvider.activities.remove(System.identityHashCode(activity))
    }

    override fun onActivityPaused(activity: Activity) {
        // Every pause of a non-SdkActivity stores the current default locale as the app locale.
        if (activity !is SdkActivity) {
            val locale = Locale.getDefault()
            FlowUtils.logDebug(
                LOG_TAG,
                "Setting app locale to $locale"
            )
            BelmetorSettings.getInstance()
            SettingsStore.getInstance().appLocale = locale
        }

        ActivityTracker2.current?.apply {
            val prevActivityRef = getCurrentActivity()
            if (activity !is SdkActivity) {
                // Events are sent only when the paused activity is the one recorded as current; a
                // null or different current activity only logs a warning.
                if (prevActivityRef == null) {
                    FlowUtils.logWarning(
                        LOG_TAG,
                        "No activity was set earlier than this call. Doing nothing"
                    )
                } else if (activity != prevActivityRef) {
                    FlowUtils.logWarning(
                        LOG_TAG, "You're trying to pause an activity that is not the current " +
                                "activity! Please make sure you're calling onCurrentActivityPaused and " +
                                "onCurrentActivityResumed on every activity"
                    )
                } else {
                    val id = activityInfo.getId(activity)
                    val name = activityInfo.getName(activity)
                    if (ActivityTracker2.isStepTrackingEnabled()) {
                        FlowUtils.logVerbose(
                            LOG_TAG,
                            "$name paused"
                        )
                        ServiceDispatcher.getInstance().dispatch(
                            id,
                            "ACTIVITY_PAUSED"
                        )
                    }
                    if (ActivityTracker2.isLifecycleTrackingEnabled()) {
                        ConfigHolder3.lifecycleReporter().report(
                            "ACTIVITY_PAUSED",
                            name, id
                        )
                    }

                    DefaultStatus.instance.onLifecycleEvent(
                        LifecycleState.PAUSED
                    )

                    // For a regular activity recording ends only when it matched the current
                    // activity, while an SdkActivity ends it in the branch below without that
                    // check; both use the class name that onActivityResumed passed to
                    // registerViews.
                    ConfigHolder3.sessionTimerLazy.value.endAutoScreenRecording(activity.javaClass.name)
                }
            } else {
                ConfigHolder3.sessionTimerLazy.value.endAutoScreenRecording(activity.javaClass.name)
            }
        }

        // Restore the window callback that was wrapped for this activity
        if (ActivityCallbackInstaller.trackedActivities.contains(activity.hashCode())) {
            // Clears this activity's mark, then puts back the original window callback when the
            // current one is a WindowCallbackWrapper2; any other callback is left in place.
            ActivityCallbackInstaller.trackedActivities.remove(activity.hashCode())
            (activity.window?.callback as? WindowCallbackWrapper2)?.originalCallback?.let {
                activity.window?.callback = it
            }
        }
        val activityTracker =
            activityTrackers[activity.hashCode()]
        // Stops the tracker created in onActivityResumed; with no entry, e.g. a pause without an
        // earlier resume, nothing is stopped.
        activityTracker?.stop()
        activityTrackers.remove(activity.hashCode())

        val belmetorSource = ConfigHolder3.lifecycleListenerLazy.value
        belmetorSource.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityCallbackInstaller.install(activity)

        // A fresh tracker is made on every resume; put replaces any entry under the same key.
        val activityTracker = ActivityTracking(activity, ScreenCallback(16))
        activityTrackers.put(activity.hashCode(), activityTracker)

        BelmetorSettings.getInstance()
        // When enabled, the foreground event is posted on every resume, not only after a return
        // from background.
        if (SettingsStore.getInstance().isForegroundEventEnabled) {
            val appStateEvent = AppStateEvent()
            AppStateEventHandler.instance.post(appStateEvent)
        }

        Executor3.runInBackground(SwitchRunnable(this, activity, 22));

        ActivityTracker2.current?.apply {
            if (activity !is SdkActivity) {
                if (ActivityTracker2.isStepTrackingEnabled()) {
                    FlowUtils.logVerbose(LOG_TAG, activityInfo.getName(activity) + " resumed")
                    ServiceDispatcher.getInstance().dispatch(
                        activityInfo.getId(activity),
                        "ACTIVITY_RESUMED"
                    )
                }
                if (ActivityTracker2.isLifecycleTrackingEnabled()) {
                    ConfigHolder3.lifecycleReporter().report(
                        "ACTIVITY_RESUMED",
                        activityInfo.getName(activity),
                        activityInfo.getId(activity)
                    )
                }

                val sessionTimer = ConfigHolder3.sessionTimerLazy.value
                val viewList = SessionTimer.collectViews(activity.window.decorView)
                // Views are registered only for a non-empty list, keyed by class name so
                // endAutoScreenRecording in onActivityPaused matches it.
                if (viewList != null && viewList.size > 0) {
                    sessionTimer.registerViews(activity.javaClass.name, viewList)
                }
                DefaultStatus.instance.onLifecycleEvent(
                    LifecycleState.RESUMED
                )
                ActivityCallbackInstaller.install(activity)
                @Suppress("SynchronizeOnNonFinalField")
                val pendingOperations = ActivityTracker.getInstance()
                activityInfo.getId(activity)
                synchronized(pendingOperations) {}
            }
        }

        val belmetorSource = ConfigHolder3.lifecycleListenerLazy.value
        belmetorSource.onActivityResumed(activity)

        // Set when the started count reached zero or the UI was hidden; the first resume
        // afterwards dispatches RatingPrompt(1) once and clears it.
        if (ActivityLifecycleTracker3.wentToBackground) {
            SessionRecorder.dispatch(RatingPrompt(1))
            ActivityLifecycleTracker3.wentToBackground =
                false
        }

        val errorReporter = LazyHolder4.ratingDialogMonitorLazy.value
        val simpleName = activity.javaClass.kotlin.simpleName
        // nanoTime is monotonic and unrelated to wall-clock time; dividing by 1000 gives
        // microseconds, e.g. 7_500_000_000 ns becomes 7_500_000.
        val resumedAtMicros = System.nanoTime() / 1000
        // The rating check is scheduled, on the named executor, only for class names accepted by
        // shouldMonitor.
        if (RatingDialogMonitor.shouldMonitor(simpleName)) {
            val ratingCheck = RatingCheckRunnable(errorReporter, resumedAtMicros, 1)
            Executor3.runOnExecutor("RATING_DIALOG_EXECUTOR", GuardedRunnable(errorReporter, ratingCheck))
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        FlowUtils.logDebug(
            LOG_TAG,
            activityInfoProvider.getName(activity) + " SaveInstanceState"
        )
    }

    var lastActivityTimestamp: Long = 0
    override fun onActivityStarted(activity: Activity) {
        val counter = sessionLifecycleManager.counter
        // Paired with the decrement in onActivityStopped: two started activities give 2, and the
        // count reaches 0 only after both stop.
        counter.startedCount++
        val startedAt = System.currentTimeMillis()
        // Set only on the first start this counter sees; later starts keep the original time.
        if (counter.firstStartTime == null) {
            counter.firstStartTime = startedAt
        }

        // Creates the shared DatabaseHelper lazily under the ConfigHolder3 class lock so
        // concurrent callers get one instance; the !! holds because the value is assigned inside
        // the same lock.
        val databaseHelper3 = synchronized(ConfigHolder3::class.java) {
            if (ConfigHolder3.databaseHelper == null) {
                ConfigHolder3.databaseHelper = DatabaseHelper(4)
            }
            ConfigHolder3.databaseHelper!!
        }
        Executor3.runInBackground(DatabaseTaskRunnable(
                databaseHelper3, 18
            )
        )

        ActivityTracker2.current?.apply {
            // Per-tracker count of started activities, SdkActivity ones included, decremented in
            // onActivityStopped.
            activityCount++
            if (activity !is SdkActivity) {
                if (ActivityTracker2.isStepTrackingEnabled()) {
                    FlowUtils.logVerbose(LOG_TAG, activityInfo.getName(activity) + " started")
                    ServiceDispatcher.getInstance().dispatch(
                        activityInfo.getId(activity),
                        "ACTIVITY_STARTED"
                    )
                }
                if (ActivityTracker2.isLifecycleTrackingEnabled() &&
                    callbackState == 2
                ) {
                    ConfigHolder3.lifecycleReporter().report(
                        "ACTIVITY_STARTED",
                        activityInfo.getName(activity),
                        activityInfo.getId(activity)
                    )
                }
            }
            // Posted for every started activity while a tracker is set, SdkActivity included, as
            // in onActivityStopped but unlike created, resumed, paused and destroyed.
            DefaultStatus.instance.onLifecycleEvent(
                LifecycleState.STARTED
            )
        }

        val belmetorSource = ConfigHolder3.lifecycleListenerLazy.value
        belmetorSource.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {

        // Decremented first so the background check at the end of this method sees the new count.
        sessionLifecycleManager.counter.startedCount--

        ActivityTracker2.current?.apply {
            // Decremented before the check below, e.g. the last of two started activities stopping
            // brings it from 1 to 0 and schedules the dispatch.
            activityCount--
            lastStoppedActivityRef = WeakReference(activity)

            if (activity !is SdkActivity) {
                if (ActivityTracker2.isStepTrackingEnabled()) {
                    val activityName = activityInfo.getName(activity)
                    FlowUtils.logVerbose(
                        LOG_TAG,
                        "$activityName stopped"
                    )
                    // The dispatch result is kept only to hand to the scheduler when no activity
                    // remains started.
                    val dispatcher = ServiceDispatcher.getInstance()
                        .dispatch(
                            activityInfo.getId(activity),
                            "ACTIVITY_STOPPED"
                        )
                    if (activityCount == 0) {
                        val scheduler = EventDispatcher.schedulerLazy.value
                        scheduler.executor.execute(DispatchRunnable(scheduler, dispatcher, 6))
                    }
                }
                if (ActivityTracker2.isLifecycleTrackingEnabled()) {
                    ConfigHolder3.lifecycleReporter().report(
                        "ACTIVITY_STOPPED",
                        activityInfo.getName(activity),
                        activityInfo.getId(activity)
                    )
                }
            }
            DefaultStatus.instance.onLifecycleEvent(
                LifecycleState.STOPPED
            )
        }

        // No started activities left: the app went to the background
        if (SingletonLongProvider.instance.counter.startedCount == 0) {
            // Marks the app as backgrounded; onActivityResumed later clears the flag and
            // dispatches RatingPrompt(1).
            SessionRecorder.dispatch(ConfigChange(true, 1))
            ActivityLifecycleTracker3.wentToBackground = true
        }
    }

    var configurationChanged = false
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Set before the early return, so it records any configuration change even with no
        // foreground activity; nothing in this class resets it.
        configurationChanged = true
        // With no tracker set, or a null foreground activity, this returns early.
        val currentActivity = ActivityTracker2.current?.getForegroundActivity() ?: return

        val updateHelper = ConfigChangeHelper.getInstance()
        // The same instance that receives the new configuration is then passed to notifyChanged.
        updateHelper.update(newConfig)
        ConfigChangeHelper.getInstance().notifyChanged(updateHelper)
    }

    @Suppress("EmptyMethod")
    override fun onLowMemory() {
    }

    /**
     * Callback to trim memory
     */
    override fun onTrimMemory(level: Int) {
        // Only TRIM_MEMORY_RUNNING_LOW and TRIM_MEMORY_UI_HIDDEN are handled; other levels do
        // nothing.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {
                Executor3.backgroundExecutor.execute(BackgroundTask(20))
            }

            // UI_HIDDEN is delivered when all of the app's UI leaves view, so it is treated as a
            // move to background, like a zero started count in onActivityStopped.
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                AppStateEventHandler.instance.post(AppStateEventBackground())
                SessionRecorder.dispatch(ConfigChange(false, 1))
                ActivityLifecycleTracker3.wentToBackground = true

                Executor3.runInBackground(BackgroundTask(19))
                // The resume task runs once per setting of the flag, because the flag is cleared
                // right after.
                if (sdkResumePending) {
                    ErrorReporter3.runSafely(
                        "Belmetor.resumeSdk",
                        ClientConfigProvider(14)
                    )
                    sdkResumePending = false
                }
            }
        }
    }
}
