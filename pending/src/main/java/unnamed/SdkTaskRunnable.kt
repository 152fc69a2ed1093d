/*
 * Runs one of many small deferred jobs, chosen by kind, on whatever thread executes it. target and
 * argument are cast to the types that kind expects, so a mismatched pair fails with
 * ClassCastException only when the job runs. Some kinds do their work inline: linking view-change
 * references in a local store, building and enabling the SDK, saving feature availability, and
 * dispatching screen-state changes. Others only forward the pair to a static method of a library
 * class. Kind 24 fans a new screen state out by posting one kind 23 runnable on each listener's
 * executor, and kinds 1 and 26 both read the same launch and feature trace-name lists.
 */
package unnamed

import com.instabug.survey.SurveyPlugin
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Process
import androidx.compose.runtime.MutableState
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.WakeLockManager
import androidx.media3.common.util.WifiLockManager
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * kind selects the branch in run; target and argument stay untyped until run casts them, so
 * building an instance never fails on a wrong type.
 */
class SdkTaskRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Runs for kind 24. The listener set's monitor is held for the whole loop, so code that also
     * locks the set cannot add or remove listeners mid-dispatch; each listener gets its own kind
     * 23 runnable on its own executor, carrying the new state and the previously recorded one.
     */
    private fun notifyStateListeners() {
        val hub = target as TelemetryHub
        val currentScreenState = argument as ScreenState?
        synchronized(hub.listeners as Set<*>) {
            for (listener in hub.listeners as Set<UseCaseProviders>) {
                var lastState: ScreenState?
                synchronized(hub) {
                    // lastState is read under the hub's monitor on each pass, and this method
                    // replaces it only after the loop, so every listener is given the same
                    // previous state.
                    lastState = hub.lastState as ScreenState?
                }
                val events = SurveyController(currentScreenState, lastState, 6)
                listener.executor.execute(SdkTaskRunnable(events, listener, 23))
            }
        }
        // Recording the new state last means the next call compares against this one; a null state
        // stored here reaches the next dispatch as a null previous state, which kind 23 treats
        // like idle when the new state is active.
        synchronized(hub) {
            hub.lastState = currentScreenState
        }
    }

    /**
     * Runs for kind 26 under the holder's lock: the flag name picks a list of trace names, and an
     * unrecognised name or an empty list adds nothing.
     */
    private fun applyTraceFlag() {
        val holder = target as CacheManagerHolder
        val flagName = argument as String
        synchronized(holder.lock) {
            var traceNames: Array<String>? = if (flagName == "record_sdk_launch_trace") {
                FileUtils3.launchTraces
            } else if (flagName == "record_sdk_feature_trace") {
                FileUtils3.featureTraces
            } else {
                arrayOf()
            }
            // An empty list becomes null so the add below is skipped; an unknown flag yields
            // arrayOf(), which is empty, so no traces are added.
            if (traceNames!!.isEmpty()) {
                traceNames = null
            }
            if (traceNames != null) {
                holder.traceStore.addTraces(traceNames)
            }
        }
    }

    /**
     * Dispatches on kind; every value outside 0 through 28, negatives included, reaches the else
     * branch, which saves feature availability.
     */
    override fun run() {
        when (kind) {
            // Applies each view change to the store: added document keys are linked to the
            // change's target in both reference indexes, removed keys are first reported to the
            // persistence reference delegate and then unlinked, and changes not from cache move
            // the target's recorded versions forward.
            0 -> {
                val store = target as LocalViewStore
                val viewChanges = argument as ArrayList<ViewChange>
                val targets = store.targetDataById
                val references = store.viewReferences
                for (change in viewChanges) {
                    val targetId = change.targetId
                    val added = change.added
                    val addedIterator = added.iterator()
                    while (true) {
                        // The iterator is cast to SortedSetIterator so its inner iterator can be
                        // checked directly, while next() is still called on the wrapper to get the
                        // key.
                        val entries = addedIterator as SortedSetIterator
                        if (!entries.inner.hasNext()) {
                            break
                        }
                        val key = entries.next() as DocKey
                        val reference = SortKeyPair(key, targetId)
                        // insert returns the set that is stored back, so both indexes must be
                        // reassigned; byKey and byTarget receive the same key-target pair, so
                        // lookups work from either side.
                        references.byKey = (references.byKey as SortedKeySet).insert(reference)
                        references.byTarget = (references.byTarget as SortedKeySet).insert(reference)
                    }
                    val removed = change.removed
                    val removedIterator = removed.iterator()
                    while (true) {
                        val entries = removedIterator as SortedSetIterator
                        if (!entries.inner.hasNext()) {
                            break
                        }
                        val key = entries.next() as DocKey
                        // Every removed key is reported to the reference delegate before any pair
                        // is unlinked in the second pass over the same set.
                        store.persistence.referenceDelegate().removeReference(key)
                    }
                    val unreferenceIterator = removed.iterator()
                    while (true) {
                        val entries = unreferenceIterator as SortedSetIterator
                        if (!entries.inner.hasNext()) {
                            break
                        }
                        val key = entries.next() as DocKey
                        val reference = SortKeyPair(key, targetId)
                        // Only the pair for this change's target is removed, so the same key stays
                        // linked to any other target.
                        references.byKey = (references.byKey as SortedKeySet).remove(reference)
                        references.byTarget = (references.byTarget as SortedKeySet).remove(reference)
                    }
                    // A change that came from cache leaves the target's versions untouched.
                    if (!change.fromCache) {
                        // An unknown target id fails the state check below, with the id in the
                        // message.
                        val info = targets.get(targetId) as TargetInfo?
                        FileUtils2.checkState(info != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId)
                        val version = info!!.snapshotVersion
                        // The copy keeps every field but passes the snapshot version in both
                        // version positions, so, as the check's message says, the limbo-free
                        // version becomes the current snapshot version; a snapshot version of 42
                        // yields 42 in both.
                        val updated = TargetInfo(info.target, info.targetId, info.sequenceNumber, info.purpose, version, version, info.resumeToken, info.expectedCount)
                        targets.put(targetId, updated)
                        // The in-memory map always gets the new entry, but the target cache is
                        // written only when shouldPersist approves the old and new pair.
                        if (LocalViewStore.shouldPersist(info, updated, null)) {
                            store.targetCache.updateTarget(updated)
                        }
                    }
                }
            }
            // Builds the SDK from the builder on the current thread, logging that thread's name.
            // Nothing happens when the builder has no application, and a blank token only logs a
            // warning. The overall switch is on only when the requested state equals ENABLED; null
            // or any other value turns it off.
            1 -> {
                val builder = target as BelmetorBuilder
                val requestedState = argument as BugReportingState?
                DiagnosticsManager.getInstance()
                val application = ContextProvider.appContext.applicationContext as Application
                // The dispatcher is created only when none exists, and this check takes no lock.
                if (ServiceDispatcher.instance == null) {
                    ServiceDispatcher.instance = ServiceDispatcher(application)
                }
                // The start time is taken in milliseconds before the token is checked, and is
                // converted to microseconds later only if the builder-bg trace is recorded.
                DiagnosticsManager.buildStartTime = System.currentTimeMillis()
                if (builder.application != null) {
                    val token = builder.applicationToken
                    // trim with it <= ' ' strips spaces and control characters, so a token of only
                    // whitespace, such as three spaces, counts as blank and aborts the build.
                    if (token != null && !token.trim { it <= ' ' }.isEmpty()) {
                        if (FlowUtils.logDispatcher == null) {
                            FlowUtils.logDispatcher = BitmapSink.getInstance().createDispatcher(LogFilter(7))
                        }
                        FlowUtils.logDebug("BELMETOR-Core", "Building Belmetor From BG thread, thread name: " + Thread.currentThread().name)
                        val sessionTracker = (ConfigHolder3.sessionComponentLazy.value as SessionComponent).tracker
                        useCaseWithFullInput.obtain(0).reset()
                        val state = SdkCoreState.getInstance(builder.application)
                        // The provider gets the new core state before the plugins below are
                        // initialised.
                        ContextProvider.instance = ContextProvider(state)
                        if (FlowUtils.coreHandler == null) {
                            FlowUtils.coreHandler = CoreTaskHandler(25)
                        }
                        // Any requested state other than ENABLED, null included, registers the
                        // feature as DISABLED.
                        val enabledState = BugReportingState.ENABLED
                        val enabled = requestedState == enabledState
                        ConfigManager2.getInstance().setFeatureState("BELMETOR", if (!enabled) BugReportingState.DISABLED else enabledState)
                        // The status stays BUILDING until the try block below sets the final
                        // status and finishes the build.
                        state.setStatus(FeatureStatus.BUILDING)
                        // Each builder option is pushed into its named feature before the states
                        // are logged.
                        EmptyAnalytics.applyFeatureState("USER_DATA", builder.userDataState)
                        EmptyAnalytics.applyFeatureState("CONSOLE_LOGS", builder.consoleLogsState)
                        EmptyAnalytics.applyFeatureState("INSTABUG_LOGS", builder.belmetorLogsState)
                        EmptyAnalytics.applyFeatureState("IN_APP_MESSAGING", builder.inAppMessagingState)
                        EmptyAnalytics.applyFeatureState("PUSH_NOTIFICATION", builder.pushNotificationState)
                        EmptyAnalytics.applyFeatureState("TRACK_USER_STEPS", builder.trackUserStepsState)
                        EmptyAnalytics.applyFeatureState("VIEW_HIERARCHY_V2", builder.viewHierarchyState)
                        EmptyAnalytics.applyFeatureState("SURVEYS", builder.surveysState)
                        EmptyAnalytics.applyFeatureState("USER_EVENTS", builder.userEventsState)
                        FlowUtils.logVerbose("BELMETOR-Core", "User data feature state is set to " + builder.userDataState)
                        FlowUtils.logVerbose("BELMETOR-Core", "Console log feature state is set to " + builder.consoleLogsState)
                        FlowUtils.logVerbose("BELMETOR-Core", "Belmetor logs feature state is set to " + builder.belmetorLogsState)
                        FlowUtils.logVerbose("BELMETOR-Core", "In-App messaging feature state is set to" + builder.inAppMessagingState)
                        FlowUtils.logVerbose("BELMETOR-Core", "Push notification feature state is set to " + builder.pushNotificationState)
                        FlowUtils.logVerbose("BELMETOR-Core", "Tracking user steps feature state is set to " + builder.trackUserStepsState)
                        FlowUtils.logVerbose("BELMETOR-Core", "Repro steps feature state is set to " + DiskDataSource.resolveReproState(builder.reproConfigurations.modes))
                        FlowUtils.logVerbose("BELMETOR-Core", "View hierarchy feature state is set to " + builder.viewHierarchyState)
                        FlowUtils.logVerbose("BELMETOR-Core", "Surveys feature state is set to " + builder.surveysState)
                        FlowUtils.logVerbose("BELMETOR-Core", "User events feature state is set to " + builder.userEventsState)
                        FlowUtils.logVerbose("BELMETOR-Core", "Belmetor overall state is set to " + enabled)
                        // The handler singleton is created lazily inside the loop, so an empty id
                        // list never creates it here.
                        for (apiId in builder.usedApiIds as ArrayList<Int>) {
                            if (BelmetorSdkHandler.instance == null) {
                                BelmetorSdkHandler.instance = BelmetorSdkHandler(8)
                            }
                            val id: Int = apiId
                            if (ContextProvider.isBuilt() && ContextProvider.isEnabled()) {
                                val applicationContext = ContextProvider.getContext()
                                // 2 marks a debuggable build
                                if (applicationContext != null && (2 and applicationContext.applicationInfo.flags) != 0 && (id == 19 || id == 18)) {
                                    // Migration guide link for deprecated APIs; the result is not used
                                    "https://docs.belmetor.ai/docs/android-sdk-8-6-migration-guide#section-"
                                        .plus(if (id != 18) (if (id != 19) "" else "setstate") else "show")
                                }
                            }
                        }
                        DiagnosticsManager.getInstance()
                        // The token stored in settings is the same one checked for blankness
                        // above.
                        CoreSettings.getInstance().appToken = builder.applicationToken
                        val diagnostics = ConfigHolder3.networkDiagnosticsLazy.value as NetworkDiagnosticsManager
                        // The diagnostics task goes to an executor under a name instead of running
                        // on this thread.
                        val networkDiagnosticsTask = NetworkDiagnosticsTask(diagnostics, 2)
                        (diagnostics.executor as ExecutorHub).execute("NetworkDiagnostics", networkDiagnosticsTask)
                        CoreSettings.getInstance().launchSettings = builder.launchSettings
                        val context = builder.context
                        FlowUtils.logVerbose("BELMETOR-Core", "Initializing plugins")
                        // Plugins are loaded only while the shared list is still null, under
                        // pluginsLock, so a later build reuses whatever plugins were loaded the
                        // first time.
                        synchronized(BelmetorUtils.pluginsLock) {
                            if (BelmetorUtils.plugins == null) {
                                BelmetorUtils.plugins = ArrayList()
                                val pluginClassNames = arrayOf(
                                    "com.instabug.compose.ComposePlugin",
                                    "com.instabug.crash.CrashPlugin",
                                    "com.instabug.survey.SurveyPlugin",
                                    "com.instabug.chat.ChatPlugin",
                                    "com.instabug.bug.BugPlugin",
                                    "com.instabug.featuresrequest.FeaturesRequestPlugin",
                                    "com.instabug.apm.APMPlugin"
                                )
                                // Each class is loaded by name; a missing class is logged and
                                // skipped, so only plugins present in the app are added. Only
                                // these three exceptions are caught, so anything else thrown,
                                // including from a plugin's init, leaves run.
                                for (index in 0 until 7) {
                                    val pluginClassName = pluginClassNames[index]
                                    try {
                                        val plugin = Class.forName(pluginClassName).newInstance() as Plugin3
                                        plugin.init(context)
                                        // A plugin is added to the list only after its init
                                        // returns.
                                        BelmetorUtils.plugins!!.add(plugin)
                                        FlowUtils.logDebug("BELMETOR-Core", "pluginClassPath: " + pluginClassName)
                                    } catch (e: ClassNotFoundException) {
                                        FlowUtils.logVerbose("BELMETOR-Core", "Can't load " + pluginClassName)
                                    } catch (e: InstantiationException) {
                                        FlowUtils.logError("BELMETOR-Core", "InstantiationException Can't get: " + pluginClassName)
                                    } catch (e: IllegalAccessException) {
                                        FlowUtils.logError("BELMETOR-Core", "IllegalAccessException Can't get: " + pluginClassName)
                                    }
                                }
                            }
                        }
                        val editor = LazyContextHolder(builder.context, 1).editorLazy.value as SharedPreferences.Editor
                        // The resolved on/off state is saved under sdk_last_state_enabled; apply
                        // writes it asynchronously.
                        editor.putBoolean("sdk_last_state_enabled", enabled).apply()
                        val manager = DiagnosticsManager.getInstance()
                        // The lifecycle observer singleton is created once, guarded by the class
                        // lock.
                        synchronized(ProcessLifecycleObserver::class.java) {
                            if (ProcessLifecycleObserver.instance == null) {
                                ProcessLifecycleObserver.instance = ProcessLifecycleObserver(manager)
                            }
                        }
                        // The steps that finish the build share this try, so an exception skips
                        // the steps after it, finishBuild included, is logged, and the timing
                        // below still runs.
                        try {
                            SdkOptionsRegistry.register(builder.sdkOptions)
                            val reproConfigurations = builder.reproConfigurations
                            // Repro settings are stored only when both the diagnostics manager and
                            // the settings instance exist.
                            if (DiagnosticsManager.getInstance() != null) {
                                val settings = CoreSettings.getInstance()
                                if (settings != null) {
                                    settings.reproConfigurations = reproConfigurations
                                }
                            }
                            // The resolved repro state is posted as an event whatever the settings
                            // check decided.
                            FilterUseCase.post(NetworkEventValue(DiskDataSource.resolveReproState(reproConfigurations.modes)))
                            state.refresh()
                            // The final status follows the same enabled flag used for the feature
                            // state earlier.
                            state.setStatus(if (enabled) FeatureStatus.ENABLED else FeatureStatus.DISABLED)
                            state.finishBuild()
                            FlowUtils.logDebug("BELMETOR-Core", "SDK Built")
                        } catch (e: Exception) {
                            FlowUtils.logThrowable("BELMETOR-Core", "Error while building the sdk: ", e)
                        }
                        val endTime = System.currentTimeMillis()
                        val diagnosticsManager = DiagnosticsManager.instance
                        synchronized(diagnosticsManager) {
                            DiagnosticsManager.buildEndTime = endTime
                            if (ContextProvider.isEnabled()) {
                                // builder-bg is recorded when it is listed as a launch trace and
                                // launch traces are on; otherwise when it is not listed as a
                                // feature trace at all, or feature traces are on.
                                val traceEnabled = if ("builder-bg" in FileUtils3.launchTraces) {
                                    TraceSettings.getInstance().launchTracesEnabled
                                } else {
                                    "builder-bg" !in FileUtils3.featureTraces || TraceSettings.getInstance().featureTracesEnabled
                                }
                                if (traceEnabled) {
                                    // For example a start of 1,000 ms and an end of 1,250 ms
                                    // become 1,000,000 and 1,250,000, so the log reports 250000
                                    // microseconds.
                                    val startTime = DiagnosticsManager.buildStartTime
                                    val factor: Long = 1000
                                    // Milliseconds to microseconds
                                    DiagnosticsManager.buildStartTime = startTime * factor
                                    DiagnosticsManager.buildEndTime = DiagnosticsManager.buildEndTime * factor
                                    MetricHelper.recordTrace(DiagnosticsManager.buildStartTime, DiagnosticsManager.buildEndTime, "builder-bg")
                                    FlowUtils.logTrace("builder-bg trace executed in " + (DiagnosticsManager.buildEndTime - DiagnosticsManager.buildStartTime) + " microseconds")
                                    // The end time is reset, but the start time keeps its
                                    // microsecond value.
                                    DiagnosticsManager.buildEndTime = 0L
                                    // Launch traces are flushed on a background thread only while
                                    // the flag says they have not been flushed; the flag is not
                                    // changed here.
                                    if (ContextProvider.isEnabled() && !DiagnosticsManager.launchTracesFlushed) {
                                        FlowUtils.logInfo("BELMETOR-Core", "Belmetor enabled, flushing launch traces")
                                        ExecutorProvider.runOnBackground(Coroutine2(diagnosticsManager, 20))
                                    }
                                }
                            }
                        }
                    } else {
                        FlowUtils.logWarning("BELMETOR-Core", "Invalid application token. Abort building the SDK")
                    }
                }
            }
            // The dismissed state is cleared before the optional callback runs, so the callback
            // already sees false; a null callback only clears the state.
            2 -> {
                val onDismiss = target as (() -> Any?)?
                (argument as MutableState<Boolean>).value = false
                onDismiss?.invoke()
            }
            // Kinds 3 to 10, 13, 15, 16 and 19 to 22 only cast the pair and forward it to a static
            // method of the named class.
            3 -> MediaCodecRenderer.a(target as MediaCodecRenderer, argument as FormatHolder)
            4 -> MediaMetricsListener.d(target as MediaMetricsListener, argument as TrackChangeEvent)
            5 -> MediaMetricsListener.c(target as MediaMetricsListener, argument as NetworkEvent)
            6 -> MediaMetricsListener.a(target as MediaMetricsListener, argument as PlaybackErrorEvent)
            7 -> MediaMetricsListener.b(target as MediaMetricsListener, argument as PlaybackMetrics)
            8 -> MediaMetricsListener.e(target as MediaMetricsListener, argument as PlaybackStateEvent)
            9 -> MediaSourceEventListener.EventDispatcher.a(target as Consumer<MediaSourceEventListener>, argument as MediaSourceEventListener)
            10 -> NetworkTypeObserver.a(target as NetworkTypeObserver, argument as Context)
            // Runs a task from the named factory's thread. Process.setThreadPriority without a
            // thread id changes the thread running this code, and a positive value such as 10 is a
            // lower priority than the default of 0. Any Throwable from the task is caught and
            // logged with the thread name, so it does not reach the thread's uncaught handler.
            11 -> {
                val factory = target as NamedThreadFactory2
                val task = argument as Runnable
                try {
                    Process.setThreadPriority(10)
                    task.run()
                } catch (e: Throwable) {
                    FlowUtils.logError("BELMETOR-Core", "Creating new thread (" + factory.threadName + ") threw an exception: " + e)
                }
            }
            // Queues the session repository's request at HIGHEST priority with the sync
            // dispatcher, then counts the latch down.
            12 -> {
                val uploader = target as Preconditions2
                val latch = argument as CountDownLatch
                try {
                    val repository = uploader.sessionRepository
                    val priority = Priority.HIGHEST
                    val request = (repository.cacheKey as CacheKey2).withPriority(priority)
                    SyncScheduler.getInstance().dispatcher.enqueue(request, 1)
                } catch (e: Exception) {
                    // Ignored; the latch is released either way
                }
                latch.countDown()
            }
            13 -> SurveyPlugin.b(target as SurveyPlugin, argument as Context)
            // The permit is released in finally, so a task that throws still frees the runner for
            // the next one, while its exception still propagates.
            14 -> {
                val runner = target as SerialTaskRunner
                val task = argument as Runnable
                try {
                    task.run()
                } finally {
                    (runner.permits as Semaphore).release()
                }
            }
            15 -> TimeLimiter.a(target as TimeLimiter, argument as StartStopToken)
            16 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            17 -> {
                val holder = target as EventFlowHolder
                val statePair = argument as StatePair
                holder.updateStates(statePair.first, statePair.second)
            }
            18 -> {
                val holder = target as subj
                val values = argument as List<*>
                (holder.receiver as derivativeRowViewHolder).submit(holder.key as String, values)
            }
            19 -> VideoRendererEventListener.EventDispatcher.i(target as VideoRendererEventListener.EventDispatcher, argument as String)
            20 -> VideoRendererEventListener.EventDispatcher.f(target as VideoRendererEventListener.EventDispatcher, argument as VideoSize)
            21 -> WakeLockManager.b(target as WakeLockManager, argument as AtomicBoolean)
            22 -> WifiLockManager.b(target as WifiLockManager, argument as AtomicBoolean)
            // Acts on one transition: an idle current state fires the idle callback, and an active
            // state coming from idle or from no recorded state sends both states to the collector.
            // Any other combination, such as active to active or a null current state, does
            // nothing.
            23 -> {
                val surveyController = target as SurveyController
                val providers = argument as UseCaseProviders
                val currentScreenState = surveyController.current as ScreenState?
                if (currentScreenState != null) {
                    if (currentScreenState is IdleState) {
                        // resolve may yield null, and then nothing is invoked.
                        val callback = providers.idleCallback.resolve() as TelemetryCallback?
                        callback?.invoke(Unit)
                    } else if (currentScreenState is ActiveState) {
                        val previousScreenState = surveyController.previous as ScreenState?
                        if (previousScreenState == null || previousScreenState is IdleState) {
                            // The collector is held weakly, so once it has been collected a later
                            // transition builds a new one.
                            var collector: Any? = ServiceLocator.collectorRef?.get()
                            if (collector == null) {
                                // Shared service-locator lock
                                synchronized(MetricHelper::class.java) {
                                    // Reading the reference again under the lock means two threads
                                    // racing here create at most one collector.
                                    collector = ServiceLocator.collectorRef?.get()
                                    if (collector == null) {
                                        val lifecycleTracker = ServiceLocator.getLifecycleTracker()
                                        // The retrier is looked up only when a lifecycle tracker
                                        // exists; if either is missing, nothing is cached and this
                                        // transition is dropped.
                                        val httpRetrier = if (lifecycleTracker != null) ServiceLocator.getHttpRetrier() else null
                                        val created = if (lifecycleTracker != null && httpRetrier != null) {
                                            ScreenTelemetryCollector(lifecycleTracker, httpRetrier)
                                        } else {
                                            null
                                        }
                                        if (created != null) {
                                            ServiceLocator.collectorRef = WeakReference(created)
                                        }
                                        collector = created
                                    }
                                }
                            }
                            val callback = collector as TelemetryCallback?
                            callback?.invoke(Pair(currentScreenState, previousScreenState))
                        }
                    }
                }
            }
            24 -> notifyStateListeners()
            // Handles a new session only when the feature flag is on; runCatching catches any
            // Throwable, including one from the flag check, and it is logged rather than rethrown.
            25 -> {
                val handler = target as NativeUiTraceHandler
                val runningSession = argument as RunningSession
                val logger = handler.logger
                val result = runCatching {
                    if ((handler.featureFlags as FeatureFlag2).isEnabled()) {
                        val repository = handler.sessionRepository
                        val sessionId = runningSession.id
                        repository.handleNewSession(sessionId)
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    LogUtils.logError(logger, "error while handling native ui traces on new session start", error)
                }
            }
            26 -> applyTraceFlag()
            // The response is saved before refresh is called, so a save that throws also skips the
            // refresh.
            27 -> {
                val sync = target as FeatureFlagsSync
                val featuresResponse = argument as String
                (sync.storeLazy.value as FeaturesStore).save(featuresResponse)
                sync.refresh()
            }
            // A new TimeMetric is created on the calling thread, and the task carrying it runs
            // later on the tracker's executor.
            28 -> {
                val tracker = target as ActivityTimingTracker
                val activity = argument as Activity
                val timeMetric = TimeMetric()
                tracker.executor.execute(Task(tracker, activity, tracker, activity, timeMetric))
            }
            else -> {
                // Writes each feature's availability under its key plus AVAIL and each
                // experiment's under its key plus EXP_AVAIL; a feature SURVEYS marked true is
                // stored as SURVEYSAVAIL = true. All values go through one editor and a single
                // apply.
                val configManager = target as ConfigManager2
                val context = argument as Context
                val experiments = configManager.experimentAvailability
                val featureAvailability = configManager.featureAvailability
                try {
                    val preferences = ConfigHolder3.getPreferences(context, "instabug")
                    // Without preferences the SDK is paused and nothing is written.
                    if (preferences == null) {
                        FlowUtils.logError("BELMETOR-Core", "Couldn't save features because SharedPref is not available, Belmetor will be paused")
                        ContextProvider.pause()
                    } else {
                        val editor: SharedPreferences.Editor = preferences.edit()
                        for (key in featureAvailability.keys) {
                            // Feature keys that are not strings are skipped, while experiment keys
                            // are cast and must be strings.
                            if (key is String) {
                                val prefKey = key + "AVAIL"
                                val available = featureAvailability[key] as Boolean
                                (editor as BelmetorPreferencesEditor).putBoolean(prefKey, available)
                            }
                        }
                        val experimentIterator = experiments.keys.iterator()
                        while (experimentIterator.hasNext()) {
                            val experiment = experimentIterator.next() as String
                            val prefKey = experiment + "EXP_AVAIL"
                            val available = experiments[experiment] as Boolean
                            (editor as BelmetorPreferencesEditor).putBoolean(prefKey, available)
                        }
                        (editor as BelmetorPreferencesEditor).apply()
                    }
                } catch (e: OutOfMemoryError) {
                    // Running out of memory while writing also pauses the SDK; other exceptions
                    // are not caught here.
                    FlowUtils.logError("BELMETOR-Core", "Couldn't save features because memory is low, Belmetor will be paused")
                    ContextProvider.pause()
                }
            }
        }
    }
}
