/*
 * Runs one of many unrelated deferred actions, chosen by an integer type code and applied to an
 * untyped target and payload. A caller builds the runnable with the two objects and a code, and
 * run later switches on the code and casts both objects back to the classes that branch expects.
 * Nothing is kept between runs beyond those three values. Because the casts happen only inside
 * run, a code paired with the wrong objects fails with a ClassCastException when the runnable
 * executes, not when it is built.
 */
package unnamed

import com.instabug.bug.internal.video.ScreenRecordingService
import com.instabug.library.model.session.SessionMapper
import com.instabug.library.model.session.SessionsBatchDTO
import com.instabug.library.util.TimeUtils
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Any code not matched by 0 through 27 falls to the else branch, which treats the pair as a
 * DatabaseHelper and a session id string.
 */
class SwitchRunnable(val target: Any?,
                val payload: Any?,
                val type: Int,
) : Runnable {

    /**
     * Fixes the code at 2, so run ends the UI trace for the given activity.
     */
    constructor(uiTraceCallback: UiTraceCallback, activity: Activity, looper: Looper) : this(uiTraceCallback, activity, 2)

    /**
     * Passes the caller's code through; codes 16 and 17 are the branches that expect a
     * MessageHandler target.
     */
    constructor(messageHandler: MessageHandler, encoderSession: EncoderSession, payload: Any?, type: Int) : this(messageHandler, payload, type)

    /**
     * Fixes the code at 23, which runs the function only when the detector's feature flag and
     * identity provider both allow it.
     */
    constructor(ratingDialogDetector: RatingDialogDetector, function: () -> Unit) : this(ratingDialogDetector, function, 23)

    override fun run() {
        val target: Any? = this.target
        val payload: Any? = this.payload
        when (this.type) {
            0 -> {
                // Case 0 applies SDK events to traces. A put updates the active report when its
                // key matches; otherwise it tries the traces manager and parks the value in the
                // task's map if that fails. A remove replays a parked value before dropping it.
                val sdkEvent = target as SdkEvent2
                val bugReportingTask = payload as BugReportingTask
                if (sdkEvent is CrashEvent) {
                    val reportingSettings = bugReportingTask.settingsHolder as ReportingSettings
                    reportingSettings.enabled
                } else if (sdkEvent is PutEvent) {
                    val putEvent = sdkEvent
                    val putEventValue: String? = putEvent.value
                    if (putEventValue != null) {
                        if (ServiceLocator.getInstance().activeReport != null) {
                            val currentBugRecordingFile = ServiceLocator.getInstance().activeReport
                            // Example: an active report with key 7 and a PutEvent with key 7 and
                            // value "x" sets the report's value to "x" and returns before the
                            // traces manager is consulted.
                            if (currentBugRecordingFile != null && currentBugRecordingFile.key == putEvent.key) {
                                val activeReportId = ServiceLocator.getInstance().activeReport
                                if (activeReportId == null) {
                                    return
                                }
                                activeReportId.value = putEventValue
                                return
                            }
                        }
                        // A false result keeps the value in the map under the event key for a
                        // later RemoveEvent, and a later put for the same key overwrites it; only
                        // a successful apply notifies listeners.
                        if (!(AgentHolder.tracesManager() as CustomTracesManager).applyValue(putEvent.key, putEventValue)) {
                            (bugReportingTask.target as LinkedHashMap<Long, String>).put(putEvent.key, putEventValue)
                        } else {
                            VideoCore.instance.notifyChanged()
                        }
                    }
                } else if (sdkEvent is RemoveEvent) {
                    val linkedHashMap = bugReportingTask.target as LinkedHashMap<Long, String>
                    val removeEvent = sdkEvent
                    // Only a key parked earlier is acted on: its stored value is applied again
                    // before removal, and listeners are notified only in that case.
                    if (linkedHashMap.containsKey(removeEvent.key)) {
                        val pendingValue = linkedHashMap.get(removeEvent.key)
                        if (pendingValue != null) {
                            (AgentHolder.tracesManager() as CustomTracesManager).applyValue(removeEvent.key, pendingValue)
                            linkedHashMap.remove(removeEvent.key)
                            VideoCore.instance.notifyChanged()
                        }
                    }
                }
            }
            1 -> {
                val `fun` = target as ThreadMonitor
                val handleNonFatalJob = payload as ItemList
                // Failures inside this block are caught and only logged, and a null incident is
                // skipped without any call.
                val result = runCatching {
                    val firstValue: Context = Reporter.appContext()
                    val longValue: Long = (NetworkModule.configProvider() as CrashReportingConfig).fatalHangThreshold
                    val firstValue2: JSONObject = handleNonFatalJob.details
                    val jSONArray: String = handleNonFatalJob.threadsDetails.toString()
                    // The incident is built from the app context, the configured hang threshold,
                    // the job's details, its thread details as JSON text and the stored metadata.
                    val createIncidentFromJson = FatalHangFactory.create(firstValue, longValue, firstValue2, jSONArray, BugStorage.metadata())
                    if (createIncidentFromJson != null) {
                        PostFatalHandler.handle(createIncidentFromJson)
                        // The post-fatal handler sees the incident before the monitor's callback
                        // does.
                        `fun`.onIncident.invoke(createIncidentFromJson)
                    }
                }
                if (result.exceptionOrNull() != null) {
                    Logger5.logError("BELMETOR-CR", "Error creating Fatal Hang incident")
                }
            }
            2 -> {
                val uiTraceCallback = target as UiTraceCallback
                val activity = payload as Activity
                val start = "Ui trace  is ending in " + activity.javaClass.simpleName
                ErrorLogger.logDebug(start)
                val uiTraceModel = uiTraceCallback.uiTraceModel
                if (uiTraceModel != null) {
                    // The frame task is posted rather than run directly, so it executes on the
                    // model's handler thread.
                    uiTraceModel.handler.post(ChoreographerFrameTask(uiTraceModel, uiTraceCallback, 0))
                }
                try {
                    // Screen-loading tracing ends before the UI trace. If the first call throws,
                    // the second is skipped, and the exception is reported with code 0 instead of
                    // propagating.
                    uiTraceCallback.screenLoadingHandler.endTrace(uiTraceCallback)
                    uiTraceCallback.uiTraceHandler.endTrace(uiTraceCallback)
                    ErrorLogger.logDebug("uiTraceModel is null, can't insert to DB")
                } catch (e: Exception) {
                    ErrorReporter2.report(0, "Unable to end ui trace", e)
                }
            }
            3 -> {
                (target as AsyncTaskProcessor).process(payload as Crash)
            }
            4 -> {
                val cacheManagerHolder = target as CacheManagerHolder
                val list: kotlin.collections.List<kotlin.Any>? = payload as kotlin.collections.List<kotlin.Any>?
                synchronized(cacheManagerHolder.lock, fun() {
                    if (list != null) {
                        cacheManagerHolder.cacheManager.insert(list)
                    }
                })
            }
            5 -> sprig.i.b.a(target as sprig.i.b, payload as Rect)
            6 -> {
                val reportingFragment = target as com.instabug.bug.view.reporting.b
                val text = payload as String
                val textView: TextView? = reportingFragment.k
                if (textView != null) {
                    textView.setText(text)
                }
            }
            7 -> sprig.i.b.a(target as Activity, payload as sprig.i.b)
            8 -> sprig.i.b.a(target as View, payload as sprig.i.b)
            9 -> {
                val timestampedLogger = target as TimestampedLogger
                val announcement = payload as Announcement
                ColorSchemeHelper.prepare(announcement)
                // The announcement is prepared and its show time stored even when no announcement
                // screen is open. A missing settings instance or editor skips only the timestamp,
                // and apply writes asynchronously.
                if (AnnouncementSettings.getInstance() != null) {
                    val settings = AnnouncementSettings.getInstance()
                    val currentTimeMillis = TimeUtils.currentTimeMillis()
                    val editor = settings.editor as SharedPreferences.Editor?
                    if (editor != null) {
                        editor.putLong("last_announcement_time", currentTimeMillis)
                        editor.apply()
                    }
                }
                val activeAnnouncementActivity = (timestampedLogger.holder as WeakReference<*>).get() as AnnouncementView?
                if (activeAnnouncementActivity != null && (activeAnnouncementActivity as BaseActivity).viewContext() != null) {
                    // Type 100 clears the whole assets table inside a transaction while locked on
                    // the helper class. Because endTransaction sits in finally, a throwing delete
                    // rolls the transaction back.
                    if (announcement.type == 100) {
                        synchronized(AnnouncementAssetsDbHelper::class.java) {
                            val database = DatabaseManager.getInstance().openDatabase()
                            try {
                                database.beginTransaction()
                                database.delete("announcement_assets_table", null, null)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                                synchronized(database) {}
                            }
                        }
                    }
                    AnnouncementManager.getInstance().release()
                    val activity = activeAnnouncementActivity as AnnouncementActivity
                    // The closing work is handed to the activity's UI thread after the manager is
                    // released.
                    activity.runOnUiThread(DispatchLambda(activity, 3))
                }
            }
            10 -> {
                val audioRecorder = target as AudioRecorder
                val file = File(payload as String)
                // A missing file only logs. When the file exists, the recording service is stopped
                // whether or not the delete succeeded.
                if (!file.exists()) {
                    Logger5.logError("BELMETOR-Core", "Screen recording file doesn't exist - couldn't be deleted")
                } else {
                    if (!file.delete()) {
                        Logger5.logError("BELMETOR-Core", "Screen recording file couldn't be deleted")
                    }
                    val stopRecording = audioRecorder.serviceHolder
                    val service: Service = stopRecording.service as ScreenRecordingService
                    // Passing true also removes the foreground notification before the service
                    // stops itself.
                    service.stopForeground(true)
                    service.stopSelf()
                }
            }
            11 -> {
                val proactiveBugReportsSource = target as ProactiveBugReportsSource
                val inputMethodManager = (payload as Activity).getSystemService("input_method") as InputMethodManager?
                if (inputMethodManager != null && inputMethodManager.isAcceptingText) {
                    proactiveBugReportsSource.keyboardShown = true
                    val dragHandler = proactiveBugReportsSource.dragHandler
                    if (dragHandler != null) {
                        dragHandler.g()
                    }
                }
                if (!proactiveBugReportsSource.isDragging) {
                    val layoutParams: FrameLayout.LayoutParams? = proactiveBugReportsSource.layoutParams
                    // The bubble is re-laid out only while the reset flag is unset and its left
                    // margin is not zero, and the flag prevents a second pass. The -2 values are
                    // WRAP_CONTENT for both dimensions.
                    if (layoutParams != null && !proactiveBugReportsSource.layoutReset && layoutParams.leftMargin != 0) {
                        proactiveBugReportsSource.layoutReset = true
                        val layoutParams2 = FrameLayout.LayoutParams(-2, -2)
                        val view: View? = proactiveBugReportsSource.bubbleView
                        if (view != null) {
                            view.layoutParams = layoutParams2
                            // A task with code 13 on the source and the new params is posted 100
                            // ms later.
                            view.postDelayed(SwitchTaskRunnable(proactiveBugReportsSource, layoutParams2, 13), 100L)
                        }
                        val frameLayout = proactiveBugReportsSource.rootView
                        if (frameLayout != null) {
                            val bubbleView = proactiveBugReportsSource.bubbleView
                            if (bubbleView != null) {
                                frameLayout.addView(bubbleView)
                            }
                        }
                    }
                }
            }
            12 -> com.bitmovin.player.ui.web.a.e.n((target as WebView), payload as String)
            13 -> {
                val customTracesManager = target as CustomTracesManager
                val sdkEvent2 = payload as SdkEvent
                // Inserts the event into the shared events cache while holding the lock object.
                synchronized("sdk_events_lock", fun() {
                    CoreServiceLocator.instance.eventsCache().insert(sdkEvent2)
                })
            }
            14 -> {
                val multiStateHolder = target as MultiStateHolder
                val changeState = payload as FeatureRequestsPage
                val viewCallback = multiStateHolder.view
                if (viewCallback != null) {
                    // A null view callback skips both paths. In the non-empty path, 8 is
                    // View.GONE.
                    if ((changeState.items as FeatureRequestsList).count() == 0) {
                        val featureListFragment = (viewCallback as com.instabug.featuresrequest.ui.base.featureslist.d)
                        featureListFragment.o()
                    } else {
                        val featureListFragment2 = (viewCallback as com.instabug.featuresrequest.ui.base.featureslist.d)
                        val layout2 = featureListFragment2.q
                        layout2?.visibility = 8
                    }
                }
            }
            15 -> com.bitmovin.player.ui.web.a.e.q(target as com.bitmovin.player.ui.web.a.e, payload as String)
            16 -> {
                val messageHandler = target as MessageHandler
                val mediaFormat = payload as MediaFormat
                // A null callback drops the format change; codes 16 and 17 share the same handler
                // and differ only in which callback method is reached.
                val recorderCallback = messageHandler.callback as RecorderCallback?
                recorderCallback?.onOutputFormatChanged(mediaFormat)
            }
            17 -> {
                val messageHandler2 = target as MessageHandler
                val job = payload as Exception
                val recorderCallback2 = messageHandler2.callback as RecorderCallback?
                recorderCallback2?.onError(job)
            }
            18 -> com.braze.images.f.a(target as Bitmap, payload as ImageView)
            19 -> sprig.b.g.a(target as AtomicBoolean, payload as (Any?) -> Unit)
            20 -> {
                val coreTaskHandler = target as CoreTaskHandler
                val arrayList = payload as ArrayList<*>
                // Each batch is checked against two stored timestamps, and a batch inside an
                // active rate-limit window is deleted locally instead of being sent.
                for (sessionsBatchDTO in arrayList as List<SessionsBatchDTO>) {
                    val loadVersionDetails = HandlerProvider.preferences
                    val sessionsPreferences = loadVersionDetails.value as SessionsPreferences?
                    val startedAt: Long = if (sessionsPreferences != null) sessionsPreferences.getLong("last_sessions_request_started_at") else 0L
                    val sessionsPreferences2 = loadVersionDetails.value as SessionsPreferences?
                    val rateLimitedUntil: Long = if (sessionsPreferences2 != null) sessionsPreferences2.getLong("sessions_rate_limited_until") else 0L
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: started at 1000, limited until 5000 and now 3000 means the batch is
                    // dropped. Now 6000, or either stored value 0 (also the default when
                    // preferences are missing), means the request goes out.
                    if (startedAt != 0L && rateLimitedUntil != 0L && currentTimeMillis > startedAt && currentTimeMillis < rateLimitedUntil) {
                        val sessionIds = SessionMapper.toIDs(sessionsBatchDTO)
                        (coreTaskHandler.sessionsCleaner as SessionsCleaner).removeByIds(sessionIds)
                        SessionsCleaner.clearByIds(sessionIds)
                        CoreTaskHandler.logWarning("You've reached the maximum number of requests in Sessions. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits")
                    } else {
                        val currentTimeMillis2 = System.currentTimeMillis()
                        val sessionsPreferences4 = loadVersionDetails.value as SessionsPreferences?
                        if (sessionsPreferences4 != null) {
                            // The start time is stored before the request, so the window check for
                            // the next batch in this loop already uses it.
                            sessionsPreferences4.putLong(currentTimeMillis2, "last_sessions_request_started_at")
                        }
                        val sessionIds2 = SessionMapper.toIDs(sessionsBatchDTO)
                        val syncController = coreTaskHandler.syncController as SyncController
                        val sessionSyncCallback = SessionSyncCallback(coreTaskHandler, sessionsBatchDTO, sessionIds2)
                        val convertToNetworkEntity = SessionMapper.toRequest(SessionMapper.toJson(sessionsBatchDTO))
                        // Results reach the sync callback, which holds this batch and its ids,
                        // through a CallbackHandler built with code 27.
                        syncController.networkManager.doRequestOnSameThread(
                            1,
                            convertToNetworkEntity,
                            CallbackHandler(sessionSyncCallback, 27)
                        )
                    }
                }
            }
            21 -> {
                val field = target as UpdateFormLambda
                val data = payload as PendingJob
                // The job runs only when the reference currently holds a value. The pending job is
                // cleared either way, so one scheduling runs it at most once.
                val watchdog = ((field.currentValue) as AtomicReference<*>).get()
                if (watchdog != null) {
                    data.invoke(watchdog)
                }
                field.pendingJob = null
            }
            22 -> {
                val terminationSnapshotCaptor = target as TerminationSnapshotCaptor
                val getter = payload as TextFieldContentLambda
                // After capturing with the getter, another capture is scheduled with the argument
                // 2.
                terminationSnapshotCaptor.captureSnapshot(getter)
                terminationSnapshotCaptor.scheduleCapture(2L)
            }
            23 -> {
                val ratingDialogDetector = target as RatingDialogDetector
                val block = payload as () -> Unit
                // Both the feature flag and identity availability must hold; otherwise the block
                // is dropped, not deferred.
                if ((ratingDialogDetector.featureFlags as FeatureFlags4).isEnabled() && (ratingDialogDetector.identityProvider as IdentityProvider).isAvailable()) block()
            }
            24 -> {
                val ratingDialogDetector2 = target as RatingDialogDetector
                val job2 = payload as MultiActionLambda
                if ((ratingDialogDetector2.featureFlags as FeatureFlags4).isEnabled() && (ratingDialogDetector2.identityProvider as IdentityProvider).isAvailable()) {
                    // This case uses the same gate as case 23, but the job is wrapped in a
                    // GestureResetTask and handed to PlaybackParameter.execute instead of being
                    // run here.
                    PlaybackParameter.execute(GestureResetTask(job2, 2))
                }
            }
            25 -> {
                val databaseHelper = target as DatabaseHelper
                val configurations = payload as ConfigurationSnapshot
                val memoryWarningDetector = databaseHelper.monitor
                val action = RunnableWrapper(configurations, 21)
                val pendingEventBuilder = memoryWarningDetector.currentSession
                // The action is applied to the live session first, and the session is then read
                // again so the saved copy reflects it. A null session at either read skips that
                // step.
                if (pendingEventBuilder != null) {
                    action.invoke(pendingEventBuilder)
                }
                val pendingEventBuilder2 = memoryWarningDetector.currentSession
                if (pendingEventBuilder2 != null) {
                    // A copy is saved, not the live session object.
                    val synchronizeNonFatals = SRSession.copyOf(pendingEventBuilder2)
                    memoryWarningDetector.sessionStore.save(synchronizeNonFatals)
                }
            }
            26 -> {
                val databaseHelper2 = target as DatabaseHelper
                // Codes 26 and 27 forward events and errors to the helper's monitor.
                databaseHelper2.monitor.onEvent(payload as MonitorEvent)
            }
            27 -> {
                (target as DatabaseHelper).monitor.onError(payload as Throwable)
            }
            else -> {
                val databaseHelper3 = target as DatabaseHelper
                val sessionId = payload as String
                // The session id is stored before logging and before the started callback, so it
                // is set even when monitoring is off.
                databaseHelper3.sessionId = sessionId
                val message = "[Monitoring] New session " + sessionId + " started"
                DiagnosticsListener.log(message, "BELMETOR-SR")
                val `booleanOrNull` = databaseHelper3.isMonitoring
                // Only an isMonitoring value of exactly true passes; false or null skips
                // onSessionStarted.
                val databaseHelper4: DatabaseHelper? = if (`booleanOrNull` == true) databaseHelper3 else null
                if (databaseHelper4 != null) {
                    databaseHelper4.onSessionStarted(sessionId)
                }
            }
        }
    }
}
