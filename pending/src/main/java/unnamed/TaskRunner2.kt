/*
 * Runs one of twelve background jobs chosen by taskId, with values 0 to 10 handled explicitly and
 * any other value falling to the last branch. Most branches cast target to the type that job
 * needs, so a mismatched target and taskId throws ClassCastException. Jobs include a 500 ms
 * polling loop that reports and clears an unresponsive state for this process, store cleansing,
 * cache pruning, non-fatal syncing gated by a stored interval, and screenshot capture.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Debug
import android.widget.Toast
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Future
import org.json.JSONException

class TaskRunner2(
    val target: Any?,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val watchdog = target as AnrWatchdog
                // Read once before the loop; when it is null no incident is ever created, but the
                // recovery branch below still clears the reported flag.
                val featureFlagsSync: FeatureFlagsSync? = watchdog.featureFlagsSync
                // Polls every 500 ms for an error state reported for this process
                while (ContextProvider.isEnabled()) {
                    // The loop ends either when ContextProvider stops reporting enabled or,
                    // through the break below, when the watchdog is interrupted or stopped.
                    if (!watchdog.isInterrupted() && !watchdog.isStopped) {
                        // While a debugger is attached or awaited, paused threads can look
                        // unresponsive, so detection is skipped but the loop still sleeps.
                        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                            val context: Context? = ContextProvider.getContext()
                            var remove: ActivityManager.ProcessErrorStateInfo? = null
                            if (context != null) {
                                // The "activity" service is the ActivityManager;
                                // processesInErrorState gives null when no process is in an error
                                // state.
                                val processesInErrorState: List<ActivityManager.ProcessErrorStateInfo>? =
                                    (context.getSystemService("activity") as ActivityManager).processesInErrorState
                                if (processesInErrorState != null) {
                                    try {
                                        // Every entry is scanned and the last one whose pid equals
                                        // this process's pid is kept; exceptions while iterating
                                        // are swallowed, leaving remove as found so far.
                                        val iterator = processesInErrorState.iterator()
                                        while (iterator.hasNext()) {
                                            val activityManager: ActivityManager.ProcessErrorStateInfo = iterator.next()
                                            if (activityManager.pid == android.os.Process.myPid()) {
                                                remove = activityManager
                                            }
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                            val anrReported: Boolean = watchdog.isAnrReported
                            // An incident is created only when nothing has been reported yet and
                            // the entry's condition is 2, ProcessErrorStateInfo.NOT_RESPONDING;
                            // crash entries are ignored.
                            if (!anrReported && featureFlagsSync != null) {
                                //if anr happens and no one has create data object for it let's create one ourselves
                                if (remove != null && remove.condition == 2) {
                                    try {
                                        SdkEventBusProvider.getEventBus()
                                        SdkEventBus.post(SdkEvent(FeatureEventType(24), "captured"))
                                        (CrashContext.incidentTracker.value as IncidentTracker).track("Anr")
                                        val shortMsg: String? = remove.shortMsg
                                        // A long message of 200 characters or more is cut to its
                                        // first 199, so 250 characters become 199 while 199 stay
                                        // whole; a null message becomes empty.
                                        val longMsg: String =
                                            if (remove.longMsg != null) if (remove.longMsg.length >= 200) remove.longMsg.substring(0, 199) else remove.longMsg else ""
                                        val msgUntillColon2 = BanUserContent.getState()
                                        val anrIncident: AnrIncident? =
                                            AnrIncidentFactory.createAnr(shortMsg, longMsg, msgUntillColon2)
                                        if (anrIncident != null) {
                                            CrashContext.getPostFatalHandler()
                                            PostFatalHandler.handle(anrIncident)
                                            // Status is set after the post-fatal handler runs and
                                            // before the incident is reported.
                                            anrIncident.setStatus(1)
                                            ErrorReporter2.reportIncident(anrIncident)
                                        }
                                    } catch (jSONException: JSONException) {
                                        FlowUtils.logException(
                                            "BELMETOR-CR",
                                            "Couldn't create a new ANR object due to a JSON exception",
                                            jSONException
                                        )
                                    } catch (iOException: IOException) {
                                        FlowUtils.logException(
                                            "BELMETOR-CR",
                                            "Couldn't create a new ANR object due to an IO exception",
                                            iOException
                                        )
                                    }
                                    // Set even when creation failed with a JSON or IO exception,
                                    // so the same unresponsive episode is not retried every 500
                                    // ms; other exception types are not caught here and leave run.
                                    watchdog.isAnrReported = true
                                }
                            } else if (remove == null) {
                                // Reached when no matching entry exists and either an incident was
                                // already reported or featureFlagsSync is null; recovery is
                                // tracked only after a report, and clearing the flag lets a later
                                // episode be reported again.
                                if (anrReported) {
                                    (CrashContext.incidentTracker.value as IncidentTracker).track("Anr Recovery")
                                }
                                watchdog.isAnrReported = false
                            }
                        }
                        try {
                            // An interrupt during the sleep is ignored and the loop goes on to its
                            // next check.
                            Thread.sleep(500L)
                        } catch (ignored: InterruptedException) {
                        }
                    } else {
                        break
                    }
                }
                return
            }

            1 -> {
                val target2 = target as ChatController
                val result: Result<Any?> = try {
                    ErrorLogger.logDebug("[Hub] Controller is being cleansed.", "BELMETOR-Core")
                    ErrorLogger.logVerbose("[Hub] Delegating cleansing command to registered store ...", "BELMETOR-Core")
                    val stores = target2.stores
                    // A StoreTaskRunner is submitted to every store before any future is awaited,
                    // so stores work concurrently and all finish before old span directories are
                    // deleted; a failing future rethrows from get and turns the whole result into
                    // a failure.
                    val futures = stores.map { store ->
                        store.submit(StoreTaskRunner(store, 23))
                    }
                    for (future in futures) {
                        (future as Future<*>).get()
                    }
                    ErrorLogger.logVerbose("[Hub] Deleting old spans directories ...", "BELMETOR-Core")
                    val operation = DirectoryOperationTask(0)
                    val spanSelector = InputMapper()
                    val spansDirectory = target2.spansDirectory
                    // The result holds null when there is no spans directory.
                    Result.success(
                        if (spansDirectory != null) SpansDirectoryProcessor(spanSelector, operation).process(spansDirectory) else null
                    )
                } catch (th2: Throwable) {
                    Result.failure(th2)
                }
                // Failures from any step above are logged here instead of being thrown from run.
                CommonUtils2.logFailure(result, 6, "[Hub] Error while cleansing hub data stores.", null)
                return
            }

            2 -> {
                val target3 = target as WebViewConfig
                val keyValueStore: KeyValueStore = target3.keyValueStore
                val cache = keyValueStore.cache as HashMap<Any?, Any?>
                // When the enabled check is false the whole cache is emptied; when true, the pass
                // below runs instead.
                val isEnabled: Boolean = (keyValueStore.enabledChecker as ReadableStreamHolder).isEnabled()
                if (!isEnabled) {
                    cache.clear()
                }
                if (isEnabled) {
                    val arrayList = ArrayList<Map.Entry<Any?, Any?>>()
                    // No entry is selected here, so the removal below has nothing to remove
                    for (entry in cache.entries) {
                        // Each value is cast only to check its type; a value that is not a
                        // CachedEntry throws here.
                        entry.value as CachedEntry
                    }
                    val keys: List<Long> = arrayList.map { (it.key as Number).toLong() }
                    for (longValue in keys) {
                        val cachedEntry = cache[longValue] as CachedEntry?
                        cache.remove(longValue)
                    }
                }
                return
            }

            3 -> {
                val target4 = target as MultiTaskCallable
                val a2: Result<Unit> = try {
                    // The listener joins ReceiverSet.listeners only when the feature is enabled;
                    // any throwable, including a failed cast of the listener, is caught and its
                    // message logged to both loggers.
                    if (target4.isFeatureEnabled()) {
                        ReceiverSet.listeners.add(target4.listener as ComponentHolder)
                    }
                    Result.success(Unit)
                } catch (th3: Throwable) {
                    Result.failure(th3)
                }
                val exceptionOrNull: Throwable? = a2.exceptionOrNull()
                if (exceptionOrNull != null) {
                    val nvq2 = "Error occurred while starting fragments capturing feature: ${exceptionOrNull.message}"
                    ErrorReporter2.logError(0, nvq2, exceptionOrNull)
                    SdkLogger.logError(nvq2)
                }
                return
            }

            4 -> {
                // Here target is the id itself; the matching record is removed from the event
                // store.
                val targetId = target as String
                EventDatabase.getInstance()
                Preconditions2.removeById(EventDatabase.getStore(), targetId)
                return
            }

            5 -> {
                // String literals are interned, so every block in the process synchronizing on
                // this same literal shares one lock with this delete.
                synchronized("sdk_events_lock") {
                    val dataWrapper: DataWrapper? =
                        (SdkCore.shared.getDatabaseManager().databaseHolder as ComponentHolder).database as DataWrapper?
                    if (dataWrapper != null) {
                        // Only rows whose count is zero are deleted; nothing happens when no
                        // database is available.
                        dataWrapper.delete("sdk_events", "count = 0 ", null)
                    }
                }
                return
            }

            6 -> {
                val target5 = target as SessionHolder2
                val snapshot: NonFatalsSnapshot = synchronized(SessionBridge.lock) {
                    // The snapshot is built under SessionBridge.lock, and its nonFatals list is
                    // the data synced later.
                    NonFatalsSnapshot()
                }
                val sdkCore: SdkCore = target5.core as SdkCore
                val nonFatals: List<*> = snapshot.nonFatals
                var pendingNonFatals: List<*>? = null
                EventDatabase.getInstance()
                val cacheHolder: EventCacheHolder? = EventCacheHolder.getInstance()
                // The interval is in minutes, defaulting to 1440 when no cache holder or
                // preferences exist; 1440 times 60000 gives 86,400,000 ms.
                var diagnosticsSyncInterval: Int = 1440
                if (cacheHolder != null) {
                    val preferences = EventCacheHolder.getInstance().preferences as SharedPreferences?
                    if (preferences != null) {
                        diagnosticsSyncInterval = preferences.getInt("ib_diagnostics_sync_interval", 1440)
                    }
                }
                val currentTimeMillis: Long = System.currentTimeMillis()
                EventDatabase.getInstance()
                var diagnosticsLastSyncTime: Long
                if (EventCacheHolder.getInstance() != null) {
                    val preferences = EventCacheHolder.getInstance().preferences as SharedPreferences?
                    diagnosticsLastSyncTime = 0L
                    if (preferences != null) {
                        diagnosticsLastSyncTime = preferences.getLong("ib_non_fatals_last_sync", 0L)
                    }
                } else {
                    // With no cache holder the last sync counts as now, so the elapsed time is
                    // near zero and the 1440-minute default blocks the sync.
                    diagnosticsLastSyncTime = System.currentTimeMillis()
                }
                // For example, with 1440 minutes and a stored time 10 minutes old, 600,000 is
                // below 86,400,000 and nothing syncs; a stored time of 0, meaning never synced,
                // passes at once.
                val intervalPassed: Boolean =
                    (currentTimeMillis - diagnosticsLastSyncTime) >= diagnosticsSyncInterval * 60000L
                if (intervalPassed) {
                    pendingNonFatals = nonFatals
                }
                if (pendingNonFatals != null) {
                    FlowUtils.logInfo("BELMETOR-Core", "Sync Interval Passed syncing some exceptions")
                    // Sync errors are logged and swallowed so run still returns normally.
                    try {
                        NonFatalsSnapshot.sync(pendingNonFatals, sdkCore)
                    } catch (th: Throwable) {
                        FlowUtils.logInfo("BELMETOR-Core", "Something went wrong while syncing Diagnostics: ${th.message}")
                    }
                }
                return
            }

            7 -> {
                val target6 = target as MemoryMonitor2
                target6.pending = null
                return
            }

            8 -> {
                val target7 = target as BatchingFilter
                // When sync is enabled the filter is processed first and a sync is scheduled
                // after; when disabled, nothing runs.
                if ((SyncComponents.syncConfigProvider.value as DefaultSyncConfigProvider).isSyncEnabled()) {
                    (SyncComponents.batchProcessor.value as DefaultBatchProcessor).process(target7)
                    (SyncComponents.syncScheduler.value as SyncScheduler).schedule()
                }
                return
            }

            9 -> {
                val target8 = target as ProcessLifecycleObserver
                // Without a connection nothing happens; otherwise refresh runs before the
                // AppStateEvent is posted.
                if (CommonUtils2.isConnected(ContextProvider.getContext())) {
                    target8.refresh()
                    AppStateEventHandler.eventStream.post(AppStateEvent())
                }
                return
            }

            10 -> {
                val target9 = target as CoreTaskHandler
                val screenshotCallback = target9.callback as BitmapLoadCallback
                val weakActivityReference =
                    (target9.activityHolder as ActivityHolder).activityReference as WeakReference<*>?
                var activity: Activity? = weakActivityReference?.get() as Activity?
                if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
                    // A finishing or destroyed activity is treated like a cleared reference, so
                    // the capture fails instead of using it.
                    activity = null
                }

                if (activity == null) {
                    screenshotCallback.onFailure(
                        com.instabug.library.screenshot.instacapture.f("Can't capture screenshot due to null activity", null)
                    )
                } else if (ErrorReporter2.isLowMemory(activity)) {
                    FlowUtils.logError("BELMETOR-Core", "Couldn't take initial screenshot due to low memory")
                    screenshotCallback.onFailure(
                        com.instabug.library.internal.utils.memory.b("Your activity is currently in low memory")
                    )
                    Toast.makeText(
                        activity,
                        AvailabilityDefaults.getLocalizedString(
                            LocaleUtils.getLocale(activity),
                            R.string.BelmetorScreenshotHelperToastNoMemory,
                            activity,
                            null
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    FlowUtils.logDebug("BELMETOR-Core", "start capture screenshot")
                    val maskingConfig = target9.maskingConfig as ViewMaskingConfig
                    // The masking task is submitted to the IO executor before capture starts, and
                    // its future travels with target9 inside the MultiTaskCallable given to the
                    // capturer.
                    val future: Future<*> = IoExecutor.submitIOTask(ActivityCallable(activity, maskingConfig, 3))
                    (target9.capturer as ScreenshotCapturer).capture(
                        activity,
                        MultiTaskCallable(target9, future)
                    )
                }
                return
            }

            else -> {
                // Any taskId outside 0 to 10 lands here.
                val target10 = target as NetworkTopicsRepository2
                if (EventDatabase.getInstance() != null) {
                    val settings: FeatureSettings? = EventDatabase.getFeatureSettings()
                    // The identity provider is updated before the memory-cache snapshot is taken
                    // and passed to the config updater; without a database instance or settings
                    // nothing changes.
                    if (settings != null) {
                        val map = MapUtils.toMap(settings.values)
                        (MemoryCache.identityProvider.value as IdentityProvider).update(map)
                        (target10.configUpdater.value as ConfigUpdater).update(MemoryCache.snapshot())
                    }
                }
                return
            }
        }
    }
}
