/*
 * Runs one of four background tasks, chosen by the mode each constructor fixes: sending log files
 * to an uploader, filling in a pending screen-loading stage after an activity resumes, delivering
 * trigger URIs for a measurement request, or fetching conditional user properties from a remote
 * service. Every constructor stores its arguments in the untyped slots first to fifth, and run()
 * casts them back by mode, so the argument types must match that branch or run() throws
 * ClassCastException. The last branch hands its result to another thread by setting the
 * AtomicReference in first and calling notify() on it while holding its lock.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzr

import java.io.File
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class MultiTaskRunnable : Runnable {
    /**
     * Builds the mode 1 task; arguments land in first to fifth in the order given, so second is
     * the activity passed to shouldSkip and fourth is the activity whose name selects the pending
     * metrics.
     */
    constructor(
        audioPlaceHolder: ActivityTimingTracker,
        activity: Activity,
        sharedPrefsHelper: ActivityTimingTracker,
        audioConfiguration: Activity,
        adaptivePresentation: Clock2
    ) {
        mode = 1
        this.first = audioPlaceHolder
        this.second = activity
        this.third = sharedPrefsHelper
        this.fourth = audioConfiguration
        this.fifth = adaptivePresentation
    }

    /**
     * General constructor for mode 0 and for any mode other than 1 and 2; for mode 0, first is an
     * Array<File>, second to fourth are Strings and fifth is a LogSyncManager; otherwise, first is
     * the AtomicReference to fill, second and third are Strings, fourth is a zzr and fifth is a
     * ConnectionHolder.
     */
    constructor(
        fifth: Any?,
        first: Serializable?,
        second: String?,
        third: String?,
        fourth: Any?,
        mode: Int
    ) {
        this.mode = mode
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the mode 2 task; appId goes into second and request into third, which is not the
     * parameter order, and run() reads them back from those slots.
     */
    constructor(
        measurementService: MeasurementService,
        request: zzr,
        bundle: Bundle,
        iInterface: TriggerUriCallback,
        appId: String
    ) {
        this.mode = 2
        this.first = measurementService
        this.second = appId
        this.third = request
        this.fourth = bundle
        this.fifth = iInterface
    }

    // Selects which task run() performs
    private val mode: Int
    /**
     * The payload types in these slots depend on mode, and the slots are never reassigned after
     * construction.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?

    override fun run() {
        when (mode) {
            0 -> {
                // When the LogSyncManager has no uploader, nothing is sent and nothing is logged.
                val uploader = (fifth as LogSyncManager).uploader
                if (uploader != null) {
                    try {
                        val files = (first as Array<File>).asList()
                        uploader.uploadLogs(second as String, third as String, fourth as String, files)
                    } catch (e: UnsupportedEncodingException) {
                        CoreLogger.logError("BELMETOR-Core", "error while syncing logs", e)
                    }
                }
            }
            1 -> {
                val audioPlaceHolder = (first as ActivityTimingTracker)
                val logger = (audioPlaceHolder.logger)
                val sharedPrefsHelper = (second as Activity)
                var error: Throwable? = null
                try {
                    // The stage is replaced only when shouldSkip returns true for the tracker and
                    // activity; otherwise the branch ends silently.
                    if (ActivityTimingTracker.shouldSkip(audioPlaceHolder, sharedPrefsHelper)){
                        val nativeScreenLoadingRepo = (third as ActivityTimingTracker).nativeScreenLoadingRepo
                        val activity = (fourth as Activity)
                        val adaptivePresentation = (fifth as Clock2)
                        val screenName = (activity).getActivityName()
                        val pendingMetrics = (nativeScreenLoadingRepo as ScreenLoadingMetricRecorder).pendingMetrics
                        // A screen with no pending entry, or an entry without a handler, yields
                        // null, and the run block below is skipped.
                        val uiLoadingMetricHandler = pendingMetrics[screenName]?.uiLoadingMetricHandler
                        (if (uiLoadingMetricHandler != null) {
                            val uiLoadingStages = uiLoadingMetricHandler.stages
                            val ON_RESUMED_POST_RENDER = 9
                            // Reading index 9 needs at least ten stages; a shorter list throws
                            // here, and the catch below logs it.
                            if (uiLoadingStages[ON_RESUMED_POST_RENDER] is PendingTimeMetric) {
                                uiLoadingMetricHandler
                            } else null
                        } else null)?.run {
                            val stage = stages
                            val ON_RESUMED_POST_RENDER = 9
                            // Replace the still pending stage with the measured time
                            if (ON_RESUMED_POST_RENDER  < stage.size && stage[ON_RESUMED_POST_RENDER]
                                is PendingTimeMetric
                            ) {
                                // For example, if stages[9] is still pending, the Clock2 given to
                                // the constructor takes its place; a stage that already holds a
                                // measured time is left as it is.
                                stage[ON_RESUMED_POST_RENDER] = adaptivePresentation
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // Every Throwable, including cast failures on the slots, is kept and logged
                    // through the tracker's logger instead of escaping run().
                    error = t
                }
                if (error != null) {
                    logger.logError("error while handling native screen loading callback: onActivityResumedPostRun", error)
                }
            }
            2 -> {
                val bundle = (this.fourth as Bundle)
                val appId = (this.second as String)
                val request = (this.third as zzr)
                val measurementService = (this.first as MeasurementService)
                val iInterface = (this.fifth as TriggerUriCallback)
                // Exceptions from prepare() or getTriggerUris are not caught; only a
                // RemoteException during delivery is logged, against appId.
                measurementService.manager.prepare()
                val triggerUris = measurementService.manager.getTriggerUris(bundle, request)
                try {
                    iInterface.deliverTriggerUris(triggerUris)
                } catch (e: RemoteException) {
                    measurementService.manager.getLog().error.logForApp(appId, "Failed to return trigger URIs for app", e)
                }
            }
            else -> {
                // notify() in finally needs this monitor, and it runs after the reference has been
                // set, so a thread waiting on the same object wakes to a filled result even when
                // the remote call fails.
                synchronized(first as AtomicReference<List<ConditionalUserProperty>>){
                    try {
                        val bundle = fifth as ConnectionHolder
                        val iInterface = bundle.service as RemoteService?
                        if (iInterface != null) {
                            if (TextUtils.isEmpty(null)) {
                                val request = fourth as zzr
                                Preconditions.checkNotNull(request)
                                (first as AtomicReference<List<ConditionalUserProperty>>).set(
                                    iInterface.getConditionalProperties(
                                        second as String, third as String,
                                        request
                                    )
                                )
                            } else {
                                (first as AtomicReference<List<ConditionalUserProperty>>).set(
                                    iInterface.getConditionalPropertiesForApp(
                                        null as String?,
                                        second as String,
                                        third as String
                                    )
                                )
                            }
                            // onServiceCalled runs only after a successful remote call, not on the
                            // empty-list paths.
                            bundle.onServiceCalled()
                        } else {
                            // With no connected service, as with a RemoteException below, the
                            // result becomes an empty list rather than staying unset.
                            val appMeasurementService = bundle.host as AppMeasurementService
                            val measurementLogger = appMeasurementService.logger
                            AppMeasurementService.checkInitialized(measurementLogger)

                            measurementLogger.error.log(
                                "(legacy) Failed to get conditional properties; not connected to service",
                                null as String?,
                                second as String,
                                third as String
                            )
                            (first as AtomicReference<List<ConditionalUserProperty>>)
                                .set(Collections.emptyList<ConditionalUserProperty>())
                        }
                    } catch (e: RemoteException) {
                        val appMeasurementService = (fifth as ConnectionHolder).host as AppMeasurementService
                        val measurementLogger = appMeasurementService.logger
                        AppMeasurementService.checkInitialized(measurementLogger)
                        measurementLogger.error.log(
                            "(legacy) Failed to get conditional properties; remote exception",
                            null as String?,
                            second as String,
                            e
                        )
                        (first as AtomicReference<List<ConditionalUserProperty>>)
                            .set(Collections.emptyList<ConditionalUserProperty>())
                    } finally {
                        (first as java.lang.Object).notify()
                    }
                }
            }
        }
    }
}
