/*
 * Performs one of nine deferred jobs as a single Runnable, choosing the job by the integer type
 * fixed at construction. Receiver and argument are untyped, and each branch casts them to the pair
 * it expects, so a mismatched type and object pair fails with ClassCastException when run. The
 * branches trim fragment spans on a new session, set up hub directories and pass events to stores,
 * record an app launch, track the thread running a wrapped Runnable, detect rating dialogs,
 * schedule and configure session replay, and start a reply session. The branches for types 0, 1, 2
 * and 7 catch their own failures and log them instead of throwing.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import org.json.JSONObject

/** Runs one of several deferred tasks, selected by [type], on [receiver] with [argument]. */
class DispatchRunnable4(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        val argument = this.argument
        val receiver = this.receiver
        // Any type outside 0 to 7 falls to the last branch, which expects an Activity and a
        // ReplySession.
        when (type) {
            0 -> {
                val activityCallback3 = receiver as ActivityCallback3
                val sessionId = argument as String
                // A failure in the capture check or the trim is caught rather than thrown, then
                // logged through two loggers; a null dispatcher skips the trim without logging.
                val error = runCatching {
                    if (activityCallback3.isFragmentCapturingEnabled()) {
                        ServiceLocator2.getFragmentSpanDispatcher()?.trimFragmentSpans(sessionId)
                    }
                }.exceptionOrNull()
                if (error != null) {
                    val message = "Error occurred while handling fragment capturing on new session started: " + error.message
                    ViewVisibilityUtils.logError(0, message, error)
                    ErrorLogger.log(message)
                }
            }
            1 -> {
                val chatController = receiver as ChatController
                val launchId = argument as String
                // Hub setup runs entirely inside runCatching, so any exception, including one
                // rethrown while waiting on a store future, ends setup early, is only logged by
                // logOnFailure, and leaves chatController.directories unassigned.
                val result = runCatching {
                    Logger2.logInfo("[Hub] Hub is being initialized with ALID $launchId")
                    val hubMeta = chatController.hubMeta
                    // The launch id must be set first because the directories object below is
                    // built from hubMeta.appLaunchId.
                    hubMeta.appLaunchId = launchId
                    // A null at any step of the chain (no context, no hub directory, no operations
                    // directory) leaves directories null.
                    var directories: DataHubOldDirectories? = ContextProvider.getContext()
                        ?.let { DirectoryUtils.getHubDirectory(it) }
                        ?.let { DirectoryUtils.toOperationsDirectory(it) }
                        ?.let { DataHubOldDirectories(it, hubMeta.appLaunchId) }
                    if (directories != null) {
                        Logger2.logDebug("[Hub] ALID directory is being created $directories")
                        // Going by the adjacent log messages, the first operation creates the
                        // launch directory and the second trims the directories to 100; the two
                        // must run in this order.
                        AttachmentDirectoryReference(DirectoryOperationTask(2), FileSelector(1)).execute(directories)
                        Logger2.logWithTag("[Hub] Directories is being trimmed to 100 limit", "BELMETOR-Core")
                        AttachmentDirectoryReference(DirectoryOperationTask(0), FileSelector(2)).execute(directories)
                        Logger2.logDebug("[Hub] Registered stores is being initialized with $directories")
                        // Every store's initialization task is submitted before the first one is
                        // awaited, and each blocking get rethrows a store's failure into
                        // runCatching.
                        val futures = chatController.stores.map { store ->
                            store.submitTask(FireEventCallback(store, directories, 7))
                        }
                        // Wait until every store has finished initializing
                        for (future in futures) {
                            (future as Future<*>).get()
                        }
                    } else {
                        Logger2.logWarning("[Hub] Directory creation produced null.", "BELMETOR-Core")
                        directories = null
                    }
                    // The assignment happens only after every future has completed; on the null
                    // path it records null.
                    chatController.directories = directories
                }
                ResultExtensions.logOnFailure(result, 6, "[Hub] Error while initializing hub controller.", null)
            }
            2 -> {
                val chatController = receiver as ChatController
                val event = argument as SdkCoreEvent
                val result = runCatching {
                    Logger2.logInfo("[Hub] Controller received new event $event")
                    Logger2.logWithTag("[Hub] Delegating event to registered stores ...", "BELMETOR-Core")
                    // Only stores that are LogsStore receive the event: storeType 0 gets task 10
                    // and any other storeType gets task 11.
                    for (store in chatController.stores.filterIsInstance<LogsStore>()) {
                        when (store.storeType) {
                            0 -> store.enqueueTask(FireEventCallback(store, event, 10))
                            else -> store.enqueueTask(FireEventCallback(store, event, 11))
                        }
                    }
                }
                ResultExtensions.logOnFailure(result, 6, "[Hub] Error while delegating new event to hub data stores.", null)
            }
            3 -> {
                val sessionEventsCache = receiver as SessionEventsCache
                val session = argument as SessionCacheModel
                // The owner is cast without a check, and the launch is recorded for the session
                // only when the controller holds a record.
                val appLaunchRecord = (sessionEventsCache.owner as SessionDataController).appLaunchRecord
                if (appLaunchRecord != null) {
                    val id = session.id
                    sessionEventsCache.recordAppLaunch(id, appLaunchRecord)
                }
            }
            4 -> {
                val threadTrackingExecutor = receiver as ThreadTrackingExecutor
                val runnable = argument as Runnable?
                threadTrackingExecutor.runningThread = Thread.currentThread()
                try {
                    runnable?.run()
                } finally {
                    threadTrackingExecutor.runningThread = null
                }
            }
            5 -> {
                val ratingDialogDetector = receiver as RatingDialogDetector
                val activity = argument as Activity
                // Only activities whose simple class name passes isTargetActivity are checked, and
                // the detection is handed to the named executor instead of running on the calling
                // thread.
                if (RatingDialogDetector.isTargetActivity(activity::class.simpleName)) {
                    val detection = ActivityDetectionRunnable(ratingDialogDetector, activity, 7)
                    Executor3.execute("RATING_DIALOG_EXECUTOR", FireEventRunnable(ratingDialogDetector, detection, 24))
                }
            }
            6 -> {
                val eventDispatcher = receiver as EventDispatcher
                val futureTask = argument as FutureTask<*>
                // The task is scheduled only when getOrCreate returns a handler; otherwise it is
                // dropped.
                val handler = eventDispatcher.getOrCreate(eventDispatcher.cachedSession)
                if (handler != null) {
                    (handler as SessionReplayHandlerImpl).scheduleCompletion(futureTask)
                }
            }
            7 -> {
                val sdkCoreEvent = receiver as SdkCoreEvent
                val eventDispatcher = argument as EventDispatcher
                if (sdkCoreEvent is FeatureEnabled) {
                    Logger2.logWithLevel(2, "Features configurations fetched, processing new configurations")
                    val sessionReplayConfig2 = eventDispatcher.configurationsHandler as SessionReplayConfig2
                    val newConfig = sdkCoreEvent.config
                    val error = runCatching {
                        val jsonObject = JSONObject(newConfig)
                        // Missing keys fall back to 10240 and 500. If the config string fails to
                        // parse, nothing is set; if updateFromJson throws, the two limits above
                        // are already applied.
                        sessionReplayConfig2.networkLogLimit = jsonObject.optInt("network_log_char_limit", 10240)
                        sessionReplayConfig2.ibgLogsLimit = jsonObject.optInt("instabug_log_char_limit", 500)
                        sessionReplayConfig2.updateFromJson(jsonObject)
                    }.exceptionOrNull()
                    if (error != null) {
                        val message = FileUtils3.format("Something Went Wrong While Handling Session Replay Configurations Change", error)
                        ViewVisibilityUtils.logError(0, message, error)
                        FlowUtils.logError("BELMETOR-Core", message, error)
                    }
                    // The handler is notified whether or not parsing failed: it receives the event
                    // first and then a session check.
                    val handler = eventDispatcher.getOrCreate(eventDispatcher.cachedSession)
                    if (handler != null) {
                        val sessionReplayHandler = handler as SessionReplayHandlerImpl
                        sessionReplayHandler.onEvent(sdkCoreEvent)
                        sessionReplayHandler.scheduleSessionCheck()
                    }
                    // When the dispatcher reports itself disabled after processing, the cached
                    // session is cleared.
                    if (!eventDispatcher.isEnabled()) {
                        eventDispatcher.cachedSession = null
                    }
                } else {
                    // Any other event is only forwarded to the handler, with no session check.
                    val handler = eventDispatcher.getOrCreate(eventDispatcher.cachedSession)
                    if (handler != null) {
                        (handler as SessionReplayHandlerImpl).onEvent(sdkCoreEvent)
                    }
                }
            }
            else -> {
                val activity = receiver as Activity
                val replySession = argument as ReplySession
                // Instances of ExcludedActivity never start a reply session.
                if (activity !is ExcludedActivity) {
                    replySession.start()
                }
            }
        }
    }
}
