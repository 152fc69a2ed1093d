/*
 * Runs one of many unrelated background jobs, chosen by the integer kind, so a single Runnable
 * type can be handed to executors for each job. The jobs hold no state of their own and work
 * through shared singletons and stores: pending entries, the chat cache, the session tracker, core
 * settings and preferences. Several jobs wrap their work in runCatching or try, so a failure is
 * reported and logged instead of escaping run. Kind 7 schedules kind 9 on the session tracker's
 * executor. Any kind outside 0 to 19 falls through to the low-memory shutdown.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.util.TimeUtils
import android.app.Activity
import android.content.SharedPreferences
import androidx.compose.ui.platform.AndroidComposeView
import com.appsflyer.internal.AFi1kSDK
import com.bugsnag.android.performance.internal.instrumentation.ForegroundState
import com.obdavex.mva.database.AppDatabase
import java.util.concurrent.Executor
import org.json.JSONException

/**
 * kind is fixed at construction and is the only input run reads; an unlisted value lands in the
 * else branch rather than failing.
 */
class BelmetorBackgroundTask(val kind: Int) : Runnable {

    /**
     * source is accepted but not stored, so two tasks built with the same kind behave the same
     * whatever source they were given.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    private fun noOp() {}

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> AndroidComposeView.Companion.a()
            1 -> AppDatabase.instance?.clearAllTables()
            2 -> ForegroundState.a()
            3 -> {
                CoreInitializer.getInstance()
                CoreInitializer.start()
            }
            4 -> {
                // Sets every pending entry back to state 0 and writes each one back with its own
                // update call.
                for (entry in PendingEntryStore.getAll() as ArrayList<PendingEntry>) {
                    entry.setState(0)
                    PendingEntryStore.update(entry)
                }
            }
            5 -> {
                val manager = SyncManagers.getManager()
                val context = SdkCore.getApplicationContext()
                (manager as SyncManagerImpl).sync(0, context)
            }
            6 -> {
                val offlineChats = ChatsCache.getOfflineChats()
                val offlineMessages = ChatsCache.getOfflineMessages()
                // The sync starts when either offline chats or offline messages are non-empty;
                // when both are empty the task returns without syncing.
                if (offlineChats.isEmpty() && offlineMessages.isEmpty()) {
                    return
                }
                ChatsSyncManager.getInstance().sync()
            }
            // This kind does not touch the session itself; it queues kind 9 on the tracker's
            // executor, so the duration update runs on that executor.
            7 -> (SessionDurationTracker.executor.value as Executor).execute(BelmetorBackgroundTask(9))
            8 -> {
                // Each entry's payload is converted with the SDK identifier, and entries whose
                // conversion returns null are left out of the list given to updateAll.
                val entries = PendingEntryStore.getAll()
                if (!entries.isEmpty()) {
                    val identifier = SdkIdentity.getIdentifier()
                    val converted = ArrayList<PendingEntry>()
                    for (entry in entries as ArrayList<PendingEntry>) {
                        val result = EntryConverter.convert(1, identifier, entry.getPayload())
                        if (result != null) {
                            entry.setResult(result)
                            converted.add(entry)
                        }
                    }
                    if (!entries.isEmpty()) {
                        PendingEntryStore.updateAll(converted)
                    }
                }
            }
            9 -> {
                // The whole read-and-store sits inside runCatching, so any exception, including
                // one from the preferences lookup, is reported and logged below rather than thrown
                // from run.
                val result = runCatching {
                    val session = SessionDurationTracker.currentSession
                    if (session != null) {
                        val timer = session.timer
                        // The duration counts from the timer's start time if one was set,
                        // otherwise from its creation time; for example, a start of 1_000_000 µs
                        // read at 4_500_000 µs stores 3_500_000.
                        val start = if (timer.hasStartTime()) timer.startTimeMicros else timer.createdTimeMicros
                        val elapsed = TimeUtils.currentTimeStampMicroSeconds() - start
                        // negative durations are not stored
                        val duration: Long? = if (elapsed < 0L) null else elapsed
                        if (duration != null) {
                            // Durations go into private-mode preferences keyed by session id, so a
                            // later write for the same session replaces the earlier value; a null
                            // context skips the write.
                            val preferences = SdkCore.getApplicationContext()
                                ?.getSharedPreferences("ibg_session_duration", 0)
                            preferences?.edit()?.putLong(session.id, duration)?.apply()
                        }
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val message = LogMessages.withThrowable("Something went wrong while updating session duration", error)
                    ErrorReporter.report(0, message, error)
                    SdkUtils.logError("BELMETOR-Core", message, error)
                }
            }
            // The uploader is only called when there are pending items, so an empty queue makes no
            // upload call.
            10 -> if (!SdkUtils.getPendingItems().isEmpty()) {
                PendingItemsUploader.getInstance().upload()
            }
            11 -> {
                val handler = ScreenCaptureHandlers.getHandler()
                val tracker = ActivityTracker.instance
                // The stopped activity sits behind a reference that may be cleared; any error
                // while reading it is reported and treated as no activity.
                val activity: Activity? = try {
                    tracker.stoppedActivity?.get() as Activity?
                } catch (e: Throwable) {
                    ErrorReporter.report(0, "Error while retrieving stopped activity", e)
                    null
                }
                // Unregistering needs a handler and a live activity that is not an
                // InternalActivity; otherwise nothing happens.
                if (handler != null && activity != null && activity !is InternalActivity) {
                    val result = runCatching {
                        // Without DETECT_SCREEN_CAPTURE the callback is left registered and only a
                        // warning is logged.
                        val granted = Permissions.isGranted(
                            activity.applicationContext,
                            "android.permission.DETECT_SCREEN_CAPTURE"
                        )
                        if (!granted) {
                            SdkUtils.logWarning("BELMETOR-Core", "DETECT_SCREEN_CAPTURE permission is not granted")
                        }
                        if (granted) {
                            activity.unregisterScreenCaptureCallback(handler.callback as ScreenCaptureListener)
                        }
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        val message = LogMessages.withThrowable("Error happened while unregistering ScreenCaptureCallback", error)
                        ErrorReporter.report(0, message, error)
                        SdkUtils.logError("BELMETOR-Core", message, error)
                    }
                }
            }
            // Uploading ANRs needs an application context; without one the failure is logged and
            // nothing is sent, and an exception from the upload is logged rather than thrown.
            12 -> if (SdkCore.getApplicationContext() != null) {
                try {
                    UploadTasks.uploadAnrs(SdkCore.getApplicationContext())
                } catch (e: Exception) {
                    SdkUtils.logError("BELMETOR-CR", "Error ${e.message} occurred while uploading ANRs", e)
                }
            } else {
                SdkUtils.logFailure("BELMETOR-CR", "Couldn't upload ANRs due to null context")
            }
            13 -> {
                val tracker = EventTracker.getInstance()
                // Queues the same composite task that kind 16 runs directly, then flushes the
                // tracker.
                tracker.enqueue(CompositeTask(TaskStep(CoreActions(27)), emptyArray<TaskStep>()))
                tracker.flush()
            }
            14 -> AFi1kSDK.e()
            15 -> {
                SdkUtils.logDebug("BELMETOR-Core", "migrate UUID")
                CoreSettings.getInstance()
                var newUuid: String? = null
                val corePreferences = CorePreferences.getInstance()
                if (corePreferences != null) {
                    val preferences = corePreferences.preferences as SharedPreferences?
                    if (preferences != null) {
                        // newUuid is read first and stays null when either the preferences holder
                        // or its SharedPreferences is missing.
                        newUuid = preferences.getString("ib_md5_uuid", null)
                    }
                }
                // The pending flag is set before the UUIDs are checked; the request is sent only
                // when both the old and the new UUID are non-null.
                if (CoreActions.shouldMigrateUuid()) {
                    CoreSettings.getInstance()
                    CoreSettings.setUuidMigrationPending(true)
                    try {
                        CoreSettings.getInstance()
                        val oldUuid = CoreSettings.getOldUuid()
                        if (oldUuid == null) {
                            SdkUtils.logInfo("BELMETOR-Core", "old uuid is null")
                        } else if (newUuid == null) {
                            SdkUtils.logInfo("BELMETOR-Core", "New UUID is null")
                        } else {
                            CoreActions.storeUuids(oldUuid, newUuid)
                            // The service is created lazily under a lock on its class, so
                            // concurrent runs share one instance that has a NetworkManager
                            // attached.
                            val service = synchronized(UuidMigrationService::class.java) {
                                if (UuidMigrationService.instance == null) {
                                    val created = UuidMigrationService(0, false)
                                    created.networkManager = NetworkManager()
                                    UuidMigrationService.instance = created
                                }
                                UuidMigrationService.instance!!
                            }
                            service.migrate(oldUuid, newUuid, CorePreferences(oldUuid, newUuid))
                        }
                    } catch (e: JSONException) {
                        SdkUtils.logError("BELMETOR-Core", "Something went wrong while do UUID migration request", e)
                    }
                } else {
                    CoreActions.skipUuidMigration()
                    if (newUuid == null) {
                        SdkUtils.logInfo("BELMETOR-Core", "New UUID is null")
                    }
                }
            }
            16 -> CompositeTask(TaskStep(CoreActions(27)), emptyArray<TaskStep>()).run()
            17 -> {
                val result = runCatching {
                    // Batching runs before syncing; an exception from either step stops the rest
                    // and is reported and logged.
                    SessionBatcher.batch()
                    UploadTasks.syncSessions()
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val message = LogMessages.withThrowable("Something Went Wrong while syncing Sessions", error)
                    ErrorReporter.report(0, message, error)
                    SdkUtils.logError("BELMETOR-Core", message, error)
                }
            }
            18 -> {}
            19 -> {
                // Marks the app as in the foreground and stores the current wall-clock time with a
                // synchronous commit before listeners are notified, so listeners run after the
                // timestamp is written.
                AppState.getInstance().foreground = true
                CoreSettings.getInstance()
                val currentTimeMillis = System.currentTimeMillis()
                val corePreferences = CorePreferences.getInstance()
                if (corePreferences != null) {
                    val editor = corePreferences.editor as SharedPreferences.Editor?
                    editor?.putLong("ib_last_foreground_time", currentTimeMillis)?.commit()
                }
                ForegroundListeners.getInstance().notifyForeground()
            }
            else -> {
                // Any unlisted kind checks the low-memory feature; only when it is ENABLED does
                // the task report, pause the core and set the disabled flag, and otherwise it does
                // nothing.
                CoreSettings.getInstance()
                if (CoreSettings.getFeatureState("DISABLE_ON_LOW_MEMORY", false) == FeatureState.ENABLED) {
                    ErrorReporter.report(
                        1,
                        "Disabling Belmetor temporaily",
                        com.instabug.library.internal.utils.memory.b("Device is running low on memory")
                    )
                    SdkCore.pause()
                    LowMemoryState.disabled = true
                }
            }
        }
    }
}
