/*
 * Runs one small callback or background task, chosen by an integer kind, against two untyped
 * operands. Each instance holds the two operands and the kind. run() casts taskId and first to the
 * types its branch expects and calls into them, so a wrong pairing fails with ClassCastException
 * only when run() executes, not at construction. The two secondary constructors fix kind to 27 or
 * 29 and drop one of their arguments. Kinds 0 to 28 each have their own branch, and every other
 * value falls through to the keyboard check.
 */
package unnamed

import com.instabug.chat.ChatPlugin
import com.instabug.crash.CrashPlugin
import com.instabug.featuresrequest.FeaturesRequestPlugin

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable

/**
 * taskId and first are typed Any? because their meaning changes with kind, and all three values
 * are fixed at construction.
 */
class TaskDispatchRunnable(
    @JvmField val taskId: Any?,
    @JvmField val first: Any?,
    @JvmField val kind: Int,
) : Runnable {

    // The helper only selects the keyboard visibility task.
    constructor(
        helper: KeyboardVisibilityHelper?,
        activity: Activity?,
        eventsListener: KeyboardEventsListener?,
    ) : this(activity, eventsListener, 29)

    // The marker only selects the bug upload task.
    constructor(
        bugReportingSync: BugReportingSync?,
        backgroundTask: BackgroundTask?,
        marker: DispatchMarker?,
    ) : this(bugReportingSync, backgroundTask, 27)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind outside 0 to 28 reaches the else branch, including the 29 set by the keyboard
        // constructor.
        when (kind) {
            0 -> {
                val spansSelector = taskId as SpansSelector
                val handler = first as SpansStoreHandler
                MonitoringLogger.log("[Monitoring] Deleting multi spans data from data store", "")
                val operation = SpansOperation(0)
                val dataStore = handler.dataStore
                // The log line is written even when the handler has no data store, but the
                // deletion only runs when a data store is present.
                if (dataStore != null) {
                    SpansDeletion(spansSelector, operation).execute(dataStore)
                }
            }
            1 -> {
                val action = taskId as ApiAction
                val apiName = first as String?
                try {
                    // checkBuilt runs before checkEnabled, and action runs only if both return
                    // normally; each failure is logged under apiName and does not propagate.
                    ApiChecker.checkBuilt()
                    ApiChecker.checkEnabled()
                    action.run()
                } catch (e: com.instabug.library.apichecker.a) {
                    ApiChecker.logNotBuilt(apiName)
                } catch (e: com.instabug.library.apichecker.b) {
                    ApiChecker.logNotEnabled(apiName)
                } catch (e: Exception) {
                    ApiChecker.logException(e, apiName)
                }
            }
            2 -> {
                val callback = taskId as StreamCallback
                val headers = first as Headers
                val stream = callback.stream as ManagedStream
                // Header names are collected only when debug logging is on, so the whole pass is
                // skipped otherwise.
                if (StreamLogger.isDebugEnabled()) {
                    val map = HashMap<String, String?>()
                    val names: Set<String>
                    if (headers.size == 0) {
                        names = Collections.emptySet()
                    } else {
                        val set = HashSet<String>(headers.size)
                        for (index in 0 until headers.size) {
                            // Header names are decoded one char per byte.
                            set.add(String(headers.name(index), Charsets.ISO_8859_1))
                        }
                        names = Collections.unmodifiableSet(set)
                    }
                    for (name in names) {
                        // Names are lowercased with Locale.ENGLISH before the lookup, so a header
                        // sent as Content-Type matches an entry content-type whatever the device
                        // locale; headers not in the set are never logged.
                        if (DatastoreHeaders.loggedHeaders.contains(name.lowercase(Locale.ENGLISH))) {
                            map[name] = headers.get(AsciiHeaderKey(name, Headers.ASCII_MARSHALLER)) as String?
                        }
                    }
                    // Nothing is logged when none of the received headers is in the logged set.
                    if (!map.isEmpty()) {
                        StreamLogger.debug(
                            stream.javaClass.simpleName, "(%x) Stream received headers: %s",
                            System.identityHashCode(stream), map
                        )
                    }
                }
            }
            3 -> {
                val callback = taskId as StreamCallback
                val status = first as StreamStatus
                val stream = callback.stream as ManagedStream
                // A closed stream is logged at debug level for an OK status and at warn level
                // otherwise.
                if (status.isOk()) {
                    StreamLogger.debug(stream.javaClass.simpleName, "(%x) Stream closed.", System.identityHashCode(stream))
                } else {
                    StreamLogger.warn(
                        stream.javaClass.simpleName, "(%x) Stream closed with status: %s.",
                        System.identityHashCode(stream), status
                    )
                }
                // The stream must already be started; it is then closed with StreamState.Error
                // even when the status is OK, and the status is passed along.
                Assertions.check(stream.isStarted(), "Can't handle server close on non-started stream!")
                stream.close(StreamState.Error, status)
            }
            4 -> {
                val appStartTrace = taskId as AppStartTrace
                val builder: MessageBuilder = first as TraceMetricBuilder
                appStartTrace.i.c(builder.build() as TraceMetric, ProcessState.FOREGROUND_BACKGROUND)
            }
            5 -> AppStateEventHandler.deliverEvent(taskId as AppStateEventHandler, first as AppStateEvent)
            6 -> {
                val taskCompletionSource = taskId as TaskCompletionSource<Any?>
                val callable = first as Callable<*>
                try {
                    // The callable's result or exception completes the task; on failure the
                    // exception is also rethrown, wrapped, so the thread running this runnable
                    // sees it too.
                    taskCompletionSource.setResult(callable.call())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                    throw RuntimeException(e)
                }
            }
            7 -> AudioManagerCompat.a(taskId as Context, first as ConditionVariable)
            8 -> AudioRendererEventListener.EventDispatcher.j(
                taskId as AudioRendererEventListener.EventDispatcher,
                first as AudioSink.AudioTrackConfig
            )
            9 -> AudioRendererEventListener.EventDispatcher.n(
                taskId as AudioRendererEventListener.EventDispatcher,
                first as String?
            )
            10 -> BackgroundThreadStateHandler.b(taskId as BackgroundThreadStateHandler<Any?>, first)
            11 -> BillingWrapper.c(taskId as PendingBillingRequest, first as BillingWrapper)
            12 -> BillingWrapper.e(taskId as Function1<PurchasesError, Unit>, first as PurchasesError)
            13 -> ChatPlugin.c(taskId as ChatPlugin, first as Context)
            14 -> ComponentActivity.d(taskId as ComponentActivity, first as OnBackPressedDispatcher)
            15 -> {
                val provider = taskId as DeferredProvider
                val delegate = first as ComponentProvider
                // A second call is rejected with IllegalStateException once delegate holds
                // anything other than NOT_PROVIDED.
                if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler, clearing it and storing delegate happen as one step
                // under the provider's lock; the handler is then called outside the lock.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = delegate
                    pending
                }
                handler.handle(delegate)
            }
            16 -> {
                val providerSet = taskId as LazyProviderSet
                val provider = first as ComponentProvider
                // While values is null the provider itself is queued in providers; once values
                // exists, the provider is resolved at once with get() and only its result is
                // stored. The lock keeps the null check and the add together.
                synchronized(providerSet) {
                    if (providerSet.values == null) {
                        providerSet.providers.add(provider)
                    } else {
                        providerSet.values.add(provider.get())
                    }
                }
            }
            17 -> CrashPlugin.b(taskId as CrashPlugin, first as ConfigSnapshot)
            18 -> {
                val sessionId = taskId as String?
                val manager = first as SessionDirectoryManager
                // The id is stored and onSessionChanged runs even for a null id; files are created
                // only for a non-null id when a base directory is known.
                manager.sessionId = sessionId
                manager.onSessionChanged()
                if (sessionId != null) {
                    val baseDirectory = manager.baseDirectory.value as File?
                    if (baseDirectory != null) {
                        val sessionDir = BelmetorHelper2.getCrashSessionDirectory(baseDirectory, sessionId)
                        val existing = if (sessionDir.exists()) sessionDir else null
                        if (existing == null) {
                            // A missing session directory is created first, so that the file below
                            // has a parent.
                            sessionDir.mkdirs()
                        }
                        val currentTimeMillis = System.currentTimeMillis()
                        // The empty file is named after the current time, for example a file named
                        // 123456 when currentTimeMillis returns 123456; if that name already
                        // exists, createNewFile just returns false.
                        File(sessionDir.absolutePath + File.separator + currentTimeMillis).createNewFile()
                    }
                }
            }
            19 -> {
                val stateHandler = taskId as SessionStateHandler
                val sessionId = first as String?
                stateHandler.updateState(false, sessionId)
            }
            20 -> (taskId as AuthComponent).onEvent(first as AuthEvent)
            21 -> {
                val threadFactory = taskId as PrioritizedThreadFactory
                val runnable = first as Runnable
                // The priority and the StrictMode policy are set on whichever thread calls run(),
                // before the wrapped runnable starts, so they stay in force on that thread
                // afterwards; a null policy leaves the current policy unchanged.
                Process.setThreadPriority(threadFactory.threadPriority)
                val threadPolicy: StrictMode.ThreadPolicy? = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            22 -> DefaultSpecialEffectsController.c(
                taskId as DefaultSpecialEffectsController,
                first as SpecialEffectsController.Operation
            )
            23 -> {
                val perfPreferences = taskId as PerfPreferences
                val context = first as Context?
                if (perfPreferences.sharedPreferences == null && context != null) {
                    // Preferences are opened at most once, and only when a context is given; mode
                    // 0 is Context.MODE_PRIVATE.
                    perfPreferences.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            24 -> Dispatcher.a(taskId as Runnable, first as Dispatcher)
            25 -> FeaturesRequestPlugin.c(taskId as FeaturesRequestPlugin, first as Context)
            26 -> FirebaseMessaging.e(taskId as FirebaseMessaging, first as TaskCompletionSource<*>)
            27 -> {
                // Only first is read in this branch; the bugReportingSync passed to the
                // constructor as taskId is ignored.
                val backgroundTask = first as BackgroundTask
                try {
                    BelmetorJobExecutor.startJob("BUGS", backgroundTask)
                } catch (e: Exception) {
                    // Exceptions of that one networkv2 type are dropped without logging; every
                    // other Exception is logged with the bug-upload message.
                    if (e !is com.instabug.library.networkv2.execptions.a) {
                        FlowUtils.logError("", "Error occurred while uploading bugs", e)
                    }
                }
            }
            28 -> {
                val jobService: JobService = taskId as JobInfoSchedulerService
                val jobParameters = first as JobParameters
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                jobService.jobFinished(jobParameters, false)
            }
            else -> {
                val activity = taskId as Activity?
                val eventsListener = first as KeyboardEventsListener?
                var keyboardVisible = false
                // A null activity or a null root view leaves keyboardVisible false, and that false
                // is still posted.
                if (activity != null) {
                    val view: View? = KeyboardVisibilityHelper.getRootView(activity)
                    if (view != null) {
                        val rect = Rect()
                        view.getWindowVisibleDisplayFrame(rect)
                        // The keyboard counts as visible when the visible frame is shorter than
                        // the decor root view by more than the pixel value dpToPx returns for 100.
                        // For example, a root of 2400, a frame of 1500 and a threshold of 275 give
                        // 900 > 275, so the result is true.
                        if (activity.window.decorView.rootView.height - rect.height()
                            > BelmetorUtils2.dpToPx(activity, 100.0f)
                        ) {
                            keyboardVisible = true
                        }
                    }
                }
                // The result is always delivered on the main looper through EventRunnable with
                // kind 1, even when eventsListener is null.
                Handler(Looper.getMainLooper()).post(EventRunnable(eventsListener, keyboardVisible, 1))
            }
        }
    }
}
