/*
 * Runs one deferred action chosen by the integer type, using target as the object that action
 * works on. run() casts target to the class that the code expects and then acts on it, so a wrong
 * pairing of target and code fails with ClassCastException only when the task runs, not when it is
 * built. The actions include closing screens, window-area callbacks, database inserts and clears
 * under locks, delayed announcements, snackbar setup, crash report retrieval and sending, and
 * video trimming. A code with no branch of its own, including a negative one, takes the final
 * branch, which casts target to ViewGroup.
 */
package unnamed

import com.instabug.bug.internal.video.ScreenRecordingService
import com.instabug.featuresrequest.ui.FeaturesRequestActivity
import com.instabug.featuresrequest.ui.custom.SnackbarLayout
import com.instabug.featuresrequest.ui.custom.ThanksActivity
import com.instabug.survey.ui.SurveyActivity
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.WebViewCompat
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import com.obdavex.mva.core.R
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * target carries no type of its own; type alone decides which cast is applied to it and which
 * action run() performs.
 */
class DispatchRunnable7(val target: Any?, val type: Int) : Runnable {

    /**
     * Builds the type-9 task with the feature request as target, so that run() sleeps for the
     * request's delay and then shows the request.
     */
    constructor(featuresListener: FeaturesListener, featureRequest: FeatureRequest) : this(featureRequest, 9)

    /**
     * Nothing about target is checked before a branch casts it, so a null target throws on the
     * cast in every branch that reads it; codes 20 and 26 do not read target.
     */
    override fun run() {
        when (type) {
            0 -> {
                val activity: Activity = target as ThanksActivity
                activity.finish()
                // This runs right after finish() so that the closing screen fades out instead of
                // using the default transition.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            // Codes 1 to 4 each pass the cast target to a static method on the class named there.
            1 -> WebViewCompat.a(target as WebViewCompat.WebViewStartUpCallback)
            2 -> WindowAreaControllerImpl.c(target as WindowAreaPresentationSessionCallback)
            3 -> WindowAreaControllerImpl.b(target as WindowAreaSessionCallback)
            4 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.b(
                target as WindowAreaControllerImpl.RearDisplaySessionConsumer
            )
            5 -> {
                val request = target as PendingActionRequest
                request.source.action
                // Completes the request with a null result, so anything waiting on the completion
                // source receives null rather than a value.
                request.completionSource.trySetResult(null)
            }
            6 -> {
                val syncTask = target as StateSyncTask
                // initialize() runs before currentState() is read, so update receives the state as
                // it stands after initialization.
                syncTask.initialize()
                syncTask.update(syncTask.currentState())
            }
            7 -> {
                val survey = target as SurveyRecord
                // The lock is the ErrorHandler class object, so this insert is serialized with
                // other code that locks on the same class. A failed insert is logged and
                // swallowed, and the task still ends normally.
                synchronized(ErrorHandler::class.java) {
                    val database = DatabaseManager.getInstance().openDatabase()
                    try {
                        ErrorHandler.insertSurvey(database, survey)
                    } catch (e: Exception) {
                        SdkLogger.error("survey insertion failed due to " + e.message, "BELMETOR-Surveys", e)
                    }
                }
            }
            8 -> {
                val surveyActivity: FragmentActivity = target as SurveyActivity
                val fragmentFindFragmentByTag: Fragment? =
                    surveyActivity.supportFragmentManager.findFragmentByTag("THANKS_FRAGMENT")
                if (fragmentFindFragmentByTag != null) {
                    // Handler() binds to the calling thread's Looper, so this branch must run on a
                    // thread that has one. Three seconds later the thanks fragment is passed to a
                    // type-3 TaggedFragmentRunnable. If no fragment has the tag, nothing is
                    // scheduled.
                    Handler().postDelayed(TaggedFragmentRunnable(surveyActivity, fragmentFindFragmentByTag, 3), 3000L)
                }
            }
            9 -> {
                val request = target as FeatureRequest
                try {
                    // Blocks the running thread for the configured delay, so 5 seconds becomes
                    // 5000 ms. The product is computed as a Long. A negative delay makes
                    // Thread.sleep throw IllegalArgumentException, which is not caught here.
                    Thread.sleep(request.announcement.settings.schedule.delaySeconds * 1000L)
                    // The request is shown only if the whole sleep completes; an interrupt skips
                    // showing it.
                    FeaturesListener.show(request)
                } catch (e: InterruptedException) {
                    val requestType = request.type
                    // An interrupt is logged only for request types 101 and 100; for any other
                    // type it passes without a log entry.
                    if (requestType == 101) {
                        LogHelper.error("BELMETOR-Surveys", "Something went wrong while scheduling update msg announcement", e)
                    } else if (requestType == 100) {
                        LogHelper.error("BELMETOR-Surveys", "Something went wrong while scheduling what's new announcement", e)
                    }
                }
            }
            10 -> (target as AnimationDrawable).start()
            11 -> {
                val listener = target as FeaturesListener
                // The current item is cleared before processNext(), so the listener has no active
                // item while it picks the next one.
                listener.current = null
                listener.processNext()
            }
            12 -> {
                val controller = target as SessionController
                // The listener is notified with null first. After that the controller is stored in
                // the registry's shared AtomicReference. If the registry has no reference, the
                // controller is not stored anywhere.
                controller.listener.onUpdate(null)
                val reference: AtomicReference<SessionController>? = SessionRegistry.getInstance().activeReference
                if (reference != null) {
                    reference.set(controller)
                }
            }
            13 -> {
                val job = target as CrashSyncJob
                val store = job.store as CrashStore
                val lazyMode = ExecModes.defaultMode
                val execMode = lazyMode.value as ExecMode
                // A type-1 store task runs through the default exec mode. A null pair ends the job
                // with nothing sent. Otherwise the pair's first value is used as a String and its
                // second as a JSONObject when the report task is built.
                val pair = execMode.execute(CrashStoreTask(store, 1)) as Pair<*, *>?
                if (pair != null) {
                    val runnable = (job.sender as CrashReportSender)
                        .createReportTask(pair.first as String, pair.second as JSONObject, lazyMode.value as ExecMode, null) as Runnable?
                    if (runnable != null) {
                        // The report task runs synchronously on this thread rather than being
                        // posted elsewhere.
                        runnable.run()
                    }
                }
            }
            14 -> {
                val diagnostics = target as NetworkDiagnostics
                // Counting happens only when diagnostics are enabled and a state already exists.
                // Without a state, neither failureCount nor the stored counts change.
                if (diagnostics.settings.isEnabled()) {
                    val state = diagnostics.state
                    if (state != null) {
                        // Both counters grow by one. A state with failedCount 2 is replaced
                        // through withCounts by one that copyOf builds with failedCount 3.
                        diagnostics.failureCount++
                        val counts = state.counts
                        diagnostics.state = DiagnosticsState.withCounts(
                            state,
                            RequestCounts.copyOf(counts, 0, counts.failedCount + 1, 3)
                        )
                        // State is read again after the assignment so the log shows the new
                        // counts; a null state would log "null".
                        val updated = diagnostics.state
                        LogHelper.debug(
                            "BELMETOR-Core",
                            "ND: Number of failed requests increased: " + (if (updated != null) updated.counts else null)
                        )
                        // Persisting happens last, so the saved state includes the incremented
                        // count.
                        diagnostics.persist()
                    }
                }
            }
            15 -> {
                val newFeatureFragment = target as com.instabug.featuresrequest.ui.newfeature.b
                // A fragment with no context is not attached, and in that case no snackbar is
                // built.
                if (newFeatureFragment.context != null) {
                    var message = ErrorHandler.resolveString(
                        PlaceholderKey.FEATURES_REQUEST_ADD_FEATURE_TOAST,
                        newFeatureFragment.f(2132018295)
                    )
                    val anchor: RelativeLayout = newFeatureFragment.z
                    // resolveString may return null, and then the fragment's own string for the
                    // same resource is used instead.
                    if (message == null) {
                        message = newFeatureFragment.f(2132018295)
                    }
                    val snackbar = FeatureSnackbar(anchor)
                    val messageView = snackbar.layout.messageView
                    if (messageView != null) {
                        messageView.text = message
                    }
                    val actionView = snackbar.layout.actionView
                    if (actionView != null) {
                        actionView.setTextColor(-1)
                    }
                    // The check icon goes left of the message in one layout direction and right of it in the other.
                    if (LocaleUtils.isRtl(newFeatureFragment.context)) {
                        val messageView1 = snackbar.layout.messageView
                        val context: Context = snackbar.context
                        // A missing drawable throws IllegalArgumentException, which ends the whole
                        // run before the snackbar is queued.
                        val drawable: Drawable = ContextCompat.getDrawable(context, 2131231350)
                            ?: throw IllegalArgumentException("resource_id is not a valid drawable!")
                        // The icon size is 24 density-independent units converted to pixels. At
                        // 480 dpi that is 480 / 160 × 24 = 72 px, and at 420 dpi it is 2.625 × 24
                        // = 63 px, with any fraction truncated.
                        val scaled = snackbar.scaleDrawable(
                            drawable,
                            (context.resources.displayMetrics.densityDpi / 160.0f * 24.0f).toInt()
                        )
                        if (messageView1 != null) {
                            val compoundDrawables = messageView1.compoundDrawables
                            // Only slot 0, the left side, is replaced; the top, right and bottom
                            // drawables are kept as they were.
                            messageView1.setCompoundDrawables(
                                scaled, compoundDrawables[1], compoundDrawables[2],
                                compoundDrawables[3]
                            )
                        }
                    } else {
                        val messageView1 = snackbar.layout.messageView
                        val context: Context = snackbar.context
                        val drawable: Drawable = ContextCompat.getDrawable(context, 2131231350)
                            ?: throw IllegalArgumentException("resource_id is not a valid drawable!")
                        val scaled = snackbar.scaleDrawable(
                            drawable,
                            (context.resources.displayMetrics.densityDpi / 160.0f * 24.0f).toInt()
                        )
                        if (messageView1 != null) {
                            val compoundDrawables = messageView1.compoundDrawables
                            // The same scaled icon goes into slot 2, the right side, and the other
                            // three slots are kept.
                            messageView1.setCompoundDrawables(
                                compoundDrawables[0], compoundDrawables[1], scaled,
                                compoundDrawables[3]
                            )
                        }
                    }
                    val snackbarLayout: SnackbarLayout = snackbar.layout
                    snackbarLayout.j = 3000
                    snackbarLayout.setBackgroundColor(newFeatureFragment.resources.getColor(2131100189))
                    // The text colour is set and the snackbar is queued only if the layout
                    // contains snackbar_text; otherwise no show request is made at all.
                    val textView = snackbarLayout.findViewById(R.id.snackbar_text) as TextView?
                    if (textView != null) {
                        textView.setTextColor(-1)
                        val snackbarManager = SnackbarManager.getInstance()
                        val callback = snackbar.callback
                        // All record changes are made under the manager lock. If this callback is
                        // current, its pending messages are dropped and it is hidden. Otherwise
                        // the next record is reused if it holds the same callback, or a new record
                        // is made. If there is no current record, or cancelling it fails, the
                        // current record is cleared and the next one is shown.
                        synchronized(snackbarManager.lock) {
                            val currentRecord = snackbarManager.currentRecord as SnackbarRecord?
                            val nextRecord = snackbarManager.nextRecord as SnackbarRecord?
                            if (currentRecord != null && snackbarManager.isCurrent(callback)) {
                                (snackbarManager.handler as Handler).removeCallbacksAndMessages(currentRecord)
                                snackbarManager.hideRecord(currentRecord)
                            } else {
                                val latest = snackbarManager.nextRecord as SnackbarRecord?
                                val record = if (latest != null && latest.callbackRef.get() === callback) {
                                    nextRecord
                                } else {
                                    SnackbarRecord(callback)
                                }
                                snackbarManager.currentRecord = currentRecord
                                snackbarManager.nextRecord = record
                                if (currentRecord == null || !SnackbarManager.cancelRecord(currentRecord, 4)) {
                                    snackbarManager.currentRecord = null
                                    snackbarManager.showNextRecord()
                                }
                            }
                        }
                        // The touch listener is attached only after the show request has been
                        // queued.
                        snackbar.layout.setOnTouchListener(SnackbarTouchListener(snackbar, 2))
                    }
                }
            }
            16 -> {
                val flagsSync = target as FeatureFlagsSync
                // Mode 0 counts as disabled and only logs. Any other mode clears the
                // features_flags table, using no where clause, when a database is available.
                if ((flagsSync.settings as FeatureFlagsSettings).getMode() != 0) {
                    val database = flagsSync.storeHolder.database
                    if (database != null) {
                        database.delete("features_flags", null, null)
                    }
                } else {
                    DebugLog.log(3, "Feature flags mode is disabled from BE")
                }
            }
            17 -> {
                val loadingHandler = target as ScreenLoadingHandler
                val logger = loadingHandler.logger
                // runCatching catches any Throwable thrown while the traces are being cached, so
                // this branch never throws out of run().
                val result = runCatching {
                    val traceCache = loadingHandler.traceCache
                    if (traceCache != null) {
                        val screenLoadingCache = traceCache as ScreenLoadingCache
                        val pendingTraces = screenLoadingCache.pendingTraces
                        // Every pending trace is stored before the map is cleared. If a store call
                        // throws, the loop stops and the clear is skipped, so the remaining traces
                        // stay pending.
                        for (entry in pendingTraces.entries) {
                            screenLoadingCache.store(entry.value as ScreenLoadingTrace)
                        }
                        pendingTraces.clear()
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    TraceLogging.logError(logger, "An error occurred while caching screenLoading traces", error)
                }
            }
            18 -> {
                val userInfoLoader = target as UserInfoLoader
                val identifier = SdkState.getIdentifier()
                userInfoLoader.identifier = identifier
                // The name stays empty when there is no app context, no preferences, or no
                // entered_name key.
                var enteredName: String? = ""
                if (AppContextProvider.getContext() != null) {
                    val sharedPreferences = UserPreferences.getInstance().preferences as SharedPreferences?
                    if (sharedPreferences != null) {
                        enteredName = sharedPreferences.getString("entered_name", "")
                    }
                }
                // The identifier and name are read on this thread and then handed to the main
                // thread through a type-12 PostedResultRunnable.
                MainThread.post(PostedResultRunnable(userInfoLoader, identifier, enteredName, 12))
            }
            19 -> {
                val tracker = target as VisibilityTracker
                // The observer is notified only after tracking has started; otherwise this run
                // does nothing.
                if (tracker.started) {
                    tracker.observer.onChanged(true)
                }
            }
            20 -> {
                val result = runCatching {
                    val invoker = CrashCallbackInvoker
                    val settings = CrashServiceLocator.getSettings() as CrashSettings
                    if ((if (!settings.isCallbackEnabled) null else invoker) != null) {
                        CrashSentNotifier
                    }
                }
                val error = result.exceptionOrNull()
                // Any throwable raised while crash settings are read is logged here and not
                // rethrown.
                if (error != null) {
                    LogHelper.error("BELMETOR-CR", "Something went wrong while calling OnCrashSentCallback", error)
                }
            }
            21 -> {
                val fragment = (target as FeaturesRequestTask).presenter.fragment
                // Every link in the chain may be missing: fragment, activity or refresher. The
                // refresh runs only when all three are present, and a host activity of another
                // class fails the cast.
                if (fragment != null) {
                    if (fragment.activity != null) {
                        val refresher = (fragment.activity as FeaturesRequestActivity).h
                        if (refresher != null) {
                            refresher.refresh()
                        }
                    }
                }
            }
            22 -> {
                val collector = target as AppInfoCollector
                // If contextRef yields null, appInfo keeps its old value and no update is
                // announced.
                val appContext = collector.contextRef.get() as Context?
                if (appContext != null) {
                    collector.appInfo = TaggedHolder(
                        24,
                        SdkUtils.getPackageInfo(appContext).versionName,
                        collector,
                        BuildInfo.fromContext(appContext)
                    )
                    // The update is announced only after appInfo has been replaced, so listeners
                    // read the new value.
                    AppInfoCollector.notifyUpdated()
                }
            }
            23 -> {
                val chatsFragment = target as com.instabug.chat.ui.chats.d
                // The announcement needs the fragment's view, so a fragment whose view has not
                // been created or has been destroyed is skipped.
                if (chatsFragment.view != null) {
                    chatsFragment.view!!.announceForAccessibility(chatsFragment.f(2132018524))
                }
            }
            24 -> {
                val trimTask = target as RecordingTrimTask
                val file = File(trimTask.filePath)
                try {
                    val trimmedFile = VideoTrimmer.trim(file, DurationConverter.convert(trimTask.recordingLength))
                    LogHelper.verbose(
                        "BELMETOR-Core",
                        "Recorded video file size after trim: " + trimmedFile.length() / 1024L + " KB"
                    )
                    (InternalState.getInstance().recordingState as RecordingSession).videoFile = trimmedFile
                } catch (e: IOException) {
                    // If trimming fails with IOException or IllegalArgumentException, the
                    // untrimmed file becomes the session's video. Any other exception skips
                    // stopping the service.
                    e.printStackTrace()
                    (InternalState.getInstance().recordingState as RecordingSession).videoFile = file
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    (InternalState.getInstance().recordingState as RecordingSession).videoFile = file
                }
                val service: Service = trimTask.serviceHolder.service as ScreenRecordingService
                // The service stops on both the trimmed and the fallback path, after videoFile is
                // set; stopForeground(true) also removes its notification.
                service.stopForeground(true)
                service.stopSelf()
            }
            25 -> {
                val retriever = target as CrashesRetriever
                val result = runCatching {
                    val store = retriever.store as CrashStore
                    val execMode = ExecModes.current()
                    // A type-0 store task yields the list of crash entries, which are processed in
                    // order. An exception ends the loop, and the failure goes to ResultLogger.
                    val iterator = (execMode.execute(CrashStoreTask(store, 0)) as List<*>).iterator()
                    while (iterator.hasNext()) {
                        retriever.processCrash(iterator.next() as String)
                    }
                }
                ResultLogger.logFailure(result, "Something went wrong while retrieving crashes", true)
            }
            26 -> {
                // String literals are interned on the JVM, so every block that synchronizes on
                // this literal shares one lock.
                synchronized("sdk_events_lock") {
                    val database = (SdkState.components.eventsStore().holder as DatabaseHolder).database as EventsDatabase?
                    if (database != null) {
                        // The whole sdk_events table is cleared; without a database this branch
                        // does nothing.
                        database.delete("sdk_events", null, null)
                    }
                }
            }
            27 -> {
                val tokenListener = target as TokenListener
                // Only when a pending value exists is it written to the settings preferences and
                // passed to the listener.
                if (SdkState.pendingValue != null) {
                    val value = SdkState.pendingValue
                    SettingsLocator.getInstance()
                    SdkUtils.putString(SettingsLocator.getPreferences(), value)
                    tokenListener.onValue(SdkState.pendingValue)
                }
            }
            28 -> {
                val view = (target as FeaturesListPresenter).view
                if (view != null) {
                    val refreshLayout: SwipeRefreshLayout? =
                        (view as com.instabug.featuresrequest.ui.base.featureslist.d).t
                    if (refreshLayout != null) {
                        // Turns the refresh indicator on, if the view has a refresh layout.
                        refreshLayout.isRefreshing = true
                    }
                }
            }
            else -> sprig.b.g.a(target as ViewGroup)
        }
    }
}
