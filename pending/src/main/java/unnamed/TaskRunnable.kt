/*
 * Packs three untyped slots and a taskId into one Runnable so unrelated jobs can be posted as a
 * single class: listener callbacks, script evaluation, JavaScript runtime setup, crash
 * persistence, metric logging, tap handling, step processing and launch timing, plus calls into
 * static library helpers. run() branches on taskId and casts target, payload and extra back to the
 * types that branch expects, so the caller must pair each id with matching argument types or the
 * cast throws. The two secondary constructors fix the id at 7 and 19 and order the slots for those
 * branches.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.CancelWorkRunnable
import com.amplitude.quickjs.wrapper.QuickJSContext
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.session.gauges.GaugeManager
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Every field is untyped and may be null; its meaning comes only from taskId, and run() reads the
 * fields without changing them.
 */
class TaskRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val taskId: Int,
) : Runnable {

    /**
     * Fills extra with an empty map, so a throwable reported through this path is persisted with
     * no custom metadata in branch 7.
     */
    constructor(authComponent: AuthComponent, throwable: Throwable) : this(
        authComponent,
        throwable,
        emptyMap<String, String>(),
        7,
    )

    // The processor argument is not used; only the step data is kept.
    constructor(
        stepsProcessor: StepsProcessor,
        appBase: CacheRequest?,
        stepIndex: String,
        activity: Activity,
    ) : this(
        appBase,
        stepIndex,
        activity,
        19,
    )

    /**
     * Any taskId outside 0 to 21 falls through to the launch-timing branch, so an unknown id runs
     * that task rather than being rejected.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val eventListener = target as MutableEventListener
                val value = payload
                val error: FirebaseFirestoreException? = extra as FirebaseFirestoreException?
                if (!eventListener.muted)
                    eventListener.listener.onEvent(value, error)
            }
            1 -> {
                // Like the other one-call branches, this only casts the slots and forwards them to
                // a static helper; here extra may be null while target and payload must not be.
                AudioRendererEventListener.EventDispatcher.i(
                    target as AudioRendererEventListener.EventDispatcher,
                    payload as Format,
                    extra as DecoderReuseEvaluation?,
                )
            }
            2 -> {
                AudioTrackAudioOutput.a(
                    target as AudioTrack,
                    payload as Handler,
                    extra as ListenerSet<*>,
                )
            }
            3 -> {
                // A null or wrongly typed slot fails its cast before the helper runs, as with each
                // non-null cast in this method.
                CancelWorkRunnable.a(
                    target as WorkDatabase,
                    payload as String,
                    extra as WorkManagerImpl,
                )
            }
            // The consumer receives payload first and extra second.
            4 -> {
                (target as BiConsumer<String, ResultPayload>).accept(
                    payload as String,
                    extra as ResultPayload,
                )
            }
            5 -> {
                val c = target as QuickJSContext
                val js = payload as String
                val callback = extra as ((Any?, Exception?) -> Unit)?
                try {
                    val result = c.evaluate(js)
                    callback?.invoke(result, null)
                } catch (e: Exception) {
                    callback?.invoke(null, e)
                }
            }
            6 -> {
                val engagement: EngagementJsRuntime = target as EngagementJsRuntime
                val exceptionRef: AtomicReference<Throwable> =
                    payload as AtomicReference<Throwable>
                val latch: CountDownLatch = extra as CountDownLatch
                // The native library is loaded before QuickJSContext.create, and every bridge,
                // timer and tracker is set up before loadBundle runs.
                try {
                    System.loadLibrary("quickjs-android-wrapper")

                    engagement.jsContext = QuickJSContext.create()
                    engagement.globalBridge = CoreTaskHandler(engagement)
                    engagement.nudgeServicesBridge = CoreTaskHandler(engagement, "nudgeServices")

                    // These constructors are called only for their effect on engagement; the
                    // objects they build are not kept here.
                    QuickJsTimers(engagement)
                    DataWrapper(engagement, engagement.console)
                    NativeScreenLoadingStagesValidator(engagement)
                    engagement.trackerState = TrackList(engagement)

                    engagement.registerBridges()
                    engagement.registerNudgeServices()
                    val database = engagement.database
                    // Binds updateSimulationContext on a simulationActions bridge for the runtime
                    // that owns database; that owner is cast, so a different owner type throws
                    // into the catch below.
                    CoreTaskHandler(database.owner as EngagementJsRuntime, "simulationActions").addFunction(
                        "updateSimulationContext", NudgeEventHandler(
                            database,
                            12
                        )
                    )
                    engagement.loadBundle()

                } catch (e: Throwable) {
                    ViewVisibilityUtils.logger.error(
                        "Failed to load bundle",
                        e
                    )
                    exceptionRef.set(e)

                } finally {
                    // Counting down in finally releases whoever waits on latch whether the try
                    // succeeded or failed.
                    latch.countDown()
                }
            }
            7 -> {

                val authComponent = target as AuthComponent
                val th = payload as Throwable
                val map = (extra as Map<String, String>)

                val crashlyticsCore = authComponent.core
                // The recorded thread is the one running this runnable, which need not be the
                // thread that threw.
                val thread: Thread = Thread.currentThread()
                val currentTimeMillis: Long = System.currentTimeMillis()
                val exceptionHandler = crashlyticsCore.exceptionHandler
                // Skip while the uncaught exception handler is already busy with a crash
                if (exceptionHandler == null || !exceptionHandler.isHandlingException.get()) {
                    // Millis become whole seconds, e.g. 12345678 becomes 12345.
                    val timestamp: Long = currentTimeMillis / 1000
                    val sessionId: String? = crashlyticsCore.currentSessionId()
                    // Without a current session id the throwable is dropped, not persisted.
                    if (sessionId != null) {
                        val event = EventMetadata2(
                            sessionId,
                            timestamp,
                            map,
                        )
                        crashlyticsCore.sessionStore.persistException(
                            th,
                            thread,
                            "error",
                            event,
                            false,
                        )
                    }
                }
            }
            8 -> {

                val activity: Activity = target as Activity
                val viewHitTester: ViewHitTester = payload as ViewHitTester
                val tapData: TapData = extra as TapData

                // Get the decor view (root view of the activity)
                val rootView: View = activity.window.decorView.rootView

                // Get the view at the tap coordinates
                val tappedView: View? = ViewHitTester.findTopmostViewAt(
                    rootView,
                    tapData.x.toInt(),
                    tapData.y.toInt(),
                )

                // A tap on no view, or on a view whose tag is not a String, does nothing; tap
                // coordinates are truncated by toInt, so 120.9 becomes 120.
                if (tappedView != null) {
                    // Forward the view's tag to the handler when it is a string
                    val viewTag: Any? = tappedView.tag
                    if (viewTag is String) {
                        // A null handler skips the call.
                        viewHitTester.handler?.invoke(viewTag)
                    }
                }
            }
            9 -> {
                GaugeManager.d(
                    this@TaskRunnable.target as GaugeManager,
                    this@TaskRunnable.payload as String,
                    extra as AppProcessState,
                )
            }
            10 -> {
                GoogleDeviceIdentifiersFetcher.a(
                    target as GoogleDeviceIdentifiersFetcher,
                    payload as Application,
                    extra as (Map<String, String>) -> Unit,
                )
            }
            11 -> {
                val holder: ExtractorsProviderHolder =
                    this@TaskRunnable.target as ExtractorsProviderHolder

                val identifier: String = this@TaskRunnable.payload as String
                val runnable: Runnable = this@TaskRunnable.extra as Runnable
                ExtractorsProviderHolder.execute(
                    identifier, runnable
                )
            }
            12 -> {
                val store: LocalStore2 = target as LocalStore2
                val holder: ProfileMapperHolder = payload as ProfileMapperHolder
                val key: ItemKey = extra as ItemKey

                // Ids are handed out in steps of two
                val idGenerator: MediaCacheDatabaseError = store.idGenerator
                // Example: nextId 4 gives this target id 4 and leaves 6 for the next call.
                val id: Int = idGenerator.nextId
                idGenerator.nextId = id + 2
                holder.targetId = id

                // The target is stamped with the persistence layer's current sequence number and
                // LISTEN purpose, and the same object is kept on the holder and added to the
                // cache.
                val itemHolder = ItemHolder2(
                    key,
                    id,
                    store.persistence.referenceDelegate().currentSequenceNumber(),
                    TargetPurpose.LISTEN,
                )

                holder.targetData = itemHolder

                store.targetCache.addTargetData(itemHolder)
            }
            13 -> {
                Processor.c(
                    target as Processor,
                    payload as ResultFuture,
                    extra as WorkerWrapper,
                )
            }
            14 -> {
                SessionManager.b(
                    target as SessionManager,
                    payload as Context,
                    extra as PerfSession,
                )
            }
            15 -> {
                val metricsHolder = target as MetricsHolder
                val timingMetric: TimingMetric = payload as TimingMetric
                val processState: AppProcessState = extra as AppProcessState
                val builder = MetricMessage.newBuilder()
                // copyOnWrite gives the builder its own mutable instance before the setter writes
                // into it, as protobuf-lite builders require.
                builder.copyOnWrite()
                MetricMessage.setTimingMetric(builder.instance as MetricMessage, timingMetric)
                metricsHolder.log(builder, processState)
            }
            16 -> {
                val metricsHolder = target as MetricsHolder
                val requestMetric: RequestMetric = payload as RequestMetric
                val processState: AppProcessState = extra as AppProcessState
                val builder = MetricMessage.newBuilder()
                builder.copyOnWrite()
                // Same steps as the timing branch, with a request metric in place of the timing
                // one.
                MetricMessage.setRequestMetric(builder.instance as MetricMessage, requestMetric)
                metricsHolder.log(builder, processState)
            }
            17 -> {
                VideoRendererEventListener.EventDispatcher.h(
                    target as VideoRendererEventListener.EventDispatcher,
                    payload as Format,
                    extra as DecoderReuseEvaluation?,
                )
            }
            18 -> {
                WorkLauncherImpl.a(
                    target as WorkLauncherImpl,
                    payload as StartStopToken,
                    extra as WorkerParameters.RuntimeExtras,
                )
            }
            19 -> {
                val appBase = target as CacheRequest?
                val stepIndex = payload as String
                val activity = extra as Activity
                // A null appBase skips both steps; recordStep runs before handleStep, so a throw
                // from recordStep skips handleStep, and either failure is reported and logged
                // rather than propagated.
                if (appBase != null) {
                    try {
                        StepsProcessor.recordStep(appBase, stepIndex, activity)
                        StepsProcessor.handleStep(appBase, stepIndex, activity)
                    } catch (e: Throwable) {
                        ErrorReporter2.report(0, "Error while processing steps", e)
                        Logger5.logError("BELMETOR-Core", "Error while processing steps", e)
                    }
                }
            }
            20 -> {
                val listener: AppFlowSessionListener =
                    this@TaskRunnable.target as AppFlowSessionListener
                val runningSession: RunningSession =
                    this@TaskRunnable.payload as RunningSession
                val session: Session =
                    this@TaskRunnable.extra as Session
                // When the provider yields null no callback runs; otherwise the running and new
                // sessions are passed together as one Pair.
                val appFlowNewSessionUseCase =
                    listener.appFlowNewSessionUseCaseProvider.get() as NewSessionCallback?
                appFlowNewSessionUseCase?.invoke(Pair(runningSession, session))
            }
            21 -> {
                AFi1kSDK.b(
                    target as AFi1kSDK,
                    payload as AFi1pSDK,
                    extra as Runnable,
                )
            }
            else -> {
                val stateHolder = target as StateHolder
                val activity = payload as Activity
                val startTime: TimeMetric = extra as TimeMetric
                // The activity class name labels every launch report in this branch.
                val s = activity.javaClass.name

                val metricsRepository = stateHolder.launchData as AppLaunchDataRepository

                val group: MutableMap<LaunchStage, StateTimeTracker> = metricsRepository.stageTrackers

                val isTrackingEnabled = metricsRepository.isTrackingEnabled

                // Tracked case, traced: isColdStart true reports cold only if reportColdStart;
                // otherwise hasStartedBefore false with isStarted false reports warm,
                // hasStartedBefore true with isStarted false reports hot, and any case with
                // isStarted true reports nothing.
                if (isTrackingEnabled) {
                    val tracker = group[LaunchStage.ACTIVITY_START]
                    // A missing ACTIVITY_START tracker only skips the end stamp; classification
                    // still runs.
                    if (tracker != null) {
                        tracker.endMicros = startTime.elapsedMicros()
                    }
                    if (metricsRepository.isColdStart) {
                        if (stateHolder.reportColdStart) {
                            stateHolder.reportLaunch(s, "cold")
                        }
                    } else if (!metricsRepository.hasStartedBefore || metricsRepository.isStarted) {
                        if (!metricsRepository.hasStartedBefore && !metricsRepository.isStarted) {
                            stateHolder.reportLaunch(s, "warm")
                        }
                    } else {
                        stateHolder.reportLaunch(s, "hot")
                    }
                } else {
                    // With tracking off only the hot case is stamped and reported; cold and warm
                    // launches produce no report.
                    if (metricsRepository.hasStartedBefore && !metricsRepository.isStarted) {
                        val tracker = group[LaunchStage.ACTIVITY_START]
                        if (tracker != null) {
                            tracker.endMicros = startTime.elapsedMicros()
                        }
                        stateHolder.reportLaunch(
                            activity.javaClass.name,
                            "hot"
                        )
                    }
                }
                // These flags are set on every run, so after the first pass isColdStart stays
                // false and a later pass can report hot only once isStarted is false again.
                metricsRepository.isColdStart = false
                metricsRepository.hasStartedBefore = true
                metricsRepository.isStarted = true
            }
        }
    }
}
