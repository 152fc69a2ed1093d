/*
 * Runs one deferred action chosen by caseId, after casting the three untyped constructor values to
 * the types that case expects. Many branches forward straight to a static helper. The rest hold
 * their own logic: attaching or removing Compose views, shutting down or running exporters and
 * completing result futures, and saving a bug screenshot and posting its URI to the main thread.
 * Others deliver HTTP results, persist and reschedule push subscription state, detach session
 * replay listeners, and configure plugins before shutdown. Callers must pair each caseId with
 * values of the matching types.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import com.amplitude.quickjs.wrapper.QuickJSContext
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener
import com.bitmovin.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource
import com.bitmovin.media3.exoplayer.source.preload.PreloadException
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.gauges.GaugeManager
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.ui.RichEditorView
import com.posthog.internal.`PostHogPushSubscriptionManager$PendingRecord`
import com.posthog.internal.`PostHogPushSubscriptionManager$onPushAppIdsChanged$lambda$6$lambda$5$$inlined$writePending$1`
import com.posthog.internal.`PostHogPushSubscriptionManager$performRegister$lambda$3$$inlined$writePending$1`
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import kotlin.text.Charsets

/**
 * The meaning of what, target and context depends wholly on caseId. A value of the wrong type
 * fails with ClassCastException only when run executes, not at construction.
 */
class TaskDispatchRunnable2(
    val what: Any,
    val target: Any,
    val context: Any,
    val caseId: Int
) : Runnable {
    override fun run() {
        // Any caseId outside 0 to 28, negatives included, falls through to the else branch.
        when (caseId) {
            0 -> AudioRendererEventListener.EventDispatcher.b(
        what as AudioRendererEventListener.EventDispatcher,
        target as Format,
        context as DecoderReuseEvaluation
    )
            1 -> {
        val ___activity = what as NetworkStatusActivity
        val ___composeView = target as ComposeView
        val ___composeHost = context as FrameLayout
        // The parent check removes the view only while it still sits in this host. Nothing is
        // removed unless AppUtils5.isActivityAlive accepts the activity.
        if (AppUtils5.isActivityAlive(___activity) && ___composeView.parent == ___composeHost) {
            ___composeHost.removeView(___composeView)
        }
    }
            2 -> BasePreloadManager.e(what as BasePreloadManager, target as MediaItem, context as MediaSource)
            3 -> com.bitmovin.media3.exoplayer.source.preload.BasePreloadManager.d(
        what as com.bitmovin.media3.exoplayer.source.preload.BasePreloadManager,
        target as PreloadException,
        context as com.bitmovin.media3.exoplayer.source.MediaSource
    )
            4 -> BasePreloadManager.c(what as BasePreloadManager, target as MediaItem, context as PreloadListener)
            5 -> {
        val ___exporter = what as SpanExporterWrapper
        val __it = target as ExportResultFuture
        val ___res = context as ExportResultFuture
        // isOpen is cleared before shutdown starts, so it already reads false while the shutdown
        // future is pending. Case 6 does the same for the metric wrapper.
        ___exporter.isOpen = false
        val f = ___exporter.exporter.shutdown()
        // The listener gets both result futures and the shutdown future. Its last argument is 0
        // here, 1 in case 6 and 2 in case 19.
        f.addListener(ExportCompleteListener(__it, f, ___res, 0))
    }
            6 -> {
        val ___exporter = what as MetricExporterWrapper
        val __it = target as ExportResultFuture
        val ___res = context as ExportResultFuture
        ___exporter.isOpen = false
        val f = ___exporter.exporter.shutdown()
        f.addListener(ExportCompleteListener(__it, f, ___res, 1))
    }
            7 -> {
        val __context = what as Context
        val __bitmap = target as Bitmap
        val __callback = context as BugScreenshotCallback
        val __dir = StateFlowFactory.getBugReportDir(__context)
        // The name embeds the current time in milliseconds, as bug_<millis>_.jpg, so captures
        // taken in different milliseconds never share a file.
        val __f = File(__dir, "bug_" + System.currentTimeMillis() + "_.jpg")
        try {
            val fos = FileOutputStream(__f)
            val bos = BufferedOutputStream(fos)
            // use closes the buffered stream, and the file stream under it, even when compression
            // throws.
            val compressed = bos.use { CollectionFetcher.compressBitmap(__bitmap, Bitmap.CompressFormat.JPEG, it) }
            val uri = Uri.fromFile(__f)
            val handler = Handler(Looper.getMainLooper())
            // The compression result and the file URI reach the callback later, on the main
            // thread.
            handler.post(UriCallbackRunnable(compressed, uri, __callback))
        } catch (e: IOException) {
            // Only IOException is caught, such as a failed open of the file. It is reported
            // directly on the thread running this runnable, not posted to the main thread.
            __callback.onError(e)
        }
    }
            8 -> {
        val ___action = what as PinPositionLambda
        val __context1 = target as QuickJSContext
        val ___exception = context as AtomicReference<Exception>
        try {
            // The exception is stored rather than thrown, so whoever holds the reference can
            // inspect it after this runs. Errors are not caught.
            ___action.invoke(__context1)
        } catch (e: Exception) {
            ___exception.set(e)
        }
    }
            9 -> {
        val ___this = what as ChannelApi2
        val ___responseCallback = target as ResponseHandler
        val __response = context as HttpResult
        val ___call = ___this.delegate as HttpCall

        // Cancellation is checked at delivery time. A call canceled after its response arrived
        // still reports failure with IOException("Canceled"), and the response is never passed on.
        if (___call.rawCall.isCanceled()) {
            ___responseCallback.onFailure(___call, IOException("Canceled"))
        } else {
            ___responseCallback.onResponse(___call, __response)
        }
    }
            10 -> {
        val ___this = what as ChannelApi2
        val ___responseCallback = target as ResponseHandler
        val ___e = context as Throwable
        ___responseCallback.onFailure(___this.delegate as HttpCall, ___e)
    }
            11 -> DrmSessionEventListener.EventDispatcher.d(
        what as DrmSessionEventListener.EventDispatcher,
        target as DrmSessionEventListener,
        context as Exception
    )
            12 -> DrmSessionEventListener.EventDispatcher.f(
        what as DrmSessionEventListener.EventDispatcher,
        target as DrmSessionEventListener,
        context as KeyRequestInfo
    )
            13 -> com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.e(
        what as com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher,
        target as com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener,
        context as Exception
    )
            14 -> {
        val c = what as IntentHandler
        val __intent = target as Intent
        val tcs = context as TaskCompletionSource<Any?>

        try {
            // The finally block completes the task with null even when handleIntent throws. The
            // exception still propagates afterwards.
            c.handleIntent(__intent)
        } finally {
            tcs.setResult(null)
        }
    }
            15 -> GaugeManager.a(what as GaugeManager, target as String, context as ExportConfig)
            16 -> InAppMessageImmersiveBaseView.c(
        what as View,
        target as InAppMessageImmersiveBaseView,
        context as ViewParent
    )
            17 -> {
        val ___composeHost = what as ViewGroup
        val ___composeView = target as ComposeView
        val __self = context as NudgeViewManager

        Engagement.LOGGER.post(ComponentProvider2(___composeHost, 21))
        ___composeHost.addView(___composeView)
        // The host and view are stored on the manager after addView. Any onDispose callback is
        // then run once and cleared, so this path cannot run it twice.
        __self.composeHost = ___composeHost
        __self.composeView = ___composeView
        __self.onDispose?.invoke()
        __self.onDispose = null
    }
            18 -> {
        val ___receiver = what as MediaQueue
        val ___oldList = target as List<*>
        val __newList = context as ArrayList<*>
        synchronized (___receiver) {
            // The identity check drops a stale update: if differ.currentList was replaced after
            // oldList was captured, items stays unchanged. The check and the replacement share the
            // receiver's lock.
            if (___receiver.differ.currentList === ___oldList) {
                ___receiver.items.clear()
                ___receiver.items.addAll(__newList)
            }
        }
    }
            19 -> {
        val ___exporter = what as ExportHandler
        val __result = target as ExportResultFuture
        val ___res = context as ExportResultFuture

        val f = ___exporter.exporter.exporter.export()
        f.addListener(ExportCompleteListener(__result, f, ___res, 2))
    }
            20 -> {
        val ___this = what as PveExporter
        val __result = target as ExportResultFuture
        val ___res = context as ExportResultFuture

        // A failed result only logs a warning. exported is still set and res is still completed,
        // so anything waiting on res is released on failure too.
        if (!__result.isSuccess()) {
            ExportHandler.LOGGER.log(Level.WARNING, "Exporter failed")
        }
        ___this.exported.set(true)
        ___res.complete()
    }
            21 -> {
        val ___this = what as PushSubscriptionManager
        val __app = target as String
        val __key = context as String
        val ___cached = ___this.loadPending()
        // Nothing to do when the stored record already matches and was registered for the current id
        if (___cached != null &&
            ___cached.d() == __app &&
            ___cached.b() == __key &&
            ___cached.c() != null &&
            ___cached.c() == ___this.client.identity.currentId()
        ) {
            return
        }

        // Example: a cached record with the same app and key but c() null skips the early return.
        // sameSubscription stays true, the retry state is kept, and scheduleRegister(false) is
        // called.
        val __sameSubscription = ___cached != null && ___cached.d() == __app && ___cached.b() == __key
        val pending = `PostHogPushSubscriptionManager$PendingRecord`(__app, __key)
        // The in-memory record and pendingChanged are set before the write, so they hold the new
        // record even if persisting fails.
        ___this.pendingRecord = pending
        ___this.pendingChanged = true
        ___this.pendingFile.value?.let { file ->
            try {
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { output ->
                    val serializer = ___this.config.serializer()
                    val w = BufferedWriter(OutputStreamWriter(output, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                    serializer.gson.toJson(
                        pending,
                        `PostHogPushSubscriptionManager$performRegister$lambda$3$$inlined$writePending$1`().type,
                        w
                    )
                    // The flush is needed because use closes only the file stream, not the
                    // BufferedWriter, so buffered characters would otherwise never reach the file.
                    w.flush()
                }
            } catch (__error: Throwable) {
                // Write failures are logged, never thrown, so the scheduling below still happens.
                ___this.config.logger.log("Failed to persist push subscription: $__error.")
            }
        }

        // Retry bookkeeping resets only when nothing was cached or the app or key changed. A
        // repeat of the same subscription keeps its failure count and next attempt time.
        if (!__sameSubscription) {
            ___this.failureCount = 0
            ___this.nextAttemptAt = 0L
            ___this.retryScheduled = false
        }

        ___this.scheduleRegister(!__sameSubscription)
    }
            22 -> {
        val ___this = what as PushSubscriptionManager
        val __changedAppIds = target as Set<*>
        val __onDone = context as DoneCallback

        try {
            val cached = ___this.loadPending()
            // Returns early when nothing is stored or the stored b() is not among the changed ids.
            // The finally block still calls onDone.
            if (cached == null || !__changedAppIds.contains(cached.b())) {
                return
            }

            if (cached.c() != null) {
                // Only a record with non-null c() is rewritten, replaced in memory and on disk by
                // the result of a(cached, null).
                val resetConfig = `PostHogPushSubscriptionManager$PendingRecord`.a(cached, null)
                ___this.pendingRecord = resetConfig
                ___this.pendingFile.value?.let { file ->
                    try {
                        file.parentFile?.mkdirs()
                        FileOutputStream(file).use { output ->
                            val serializer = ___this.config.serializer()
                            val w = BufferedWriter(OutputStreamWriter(output, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                            serializer.gson.toJson(
                                resetConfig,
                                `PostHogPushSubscriptionManager$onPushAppIdsChanged$lambda$6$lambda$5$$inlined$writePending$1`().type,
                                w
                            )
                            w.flush()
                        }
                    } catch (__error: Throwable) {
                        ___this.config.logger.log("Failed to persist push subscription: $__error.")
                    }
                }
            }

            // Retry state is reset whenever the stored app id changed, whether or not the record
            // was rewritten, and registration is scheduled with true.
            ___this.failureCount = 0
            ___this.nextAttemptAt = 0L
            ___this.retryScheduled = false

            ___this.config.logger.log("Push app_id " + cached.b() + " became registerable; re-registering.")
            ___this.scheduleRegister(true)
        } finally {
            // onDone runs on every path, including the early return and any exception from
            // loadPending or scheduleRegister.
            __onDone.invoke()
        }
    }
            23 -> {
        val ___root = what as View
        val ___config = target as WireframeDrawState
        val ___recorder = context as SessionReplayRecorder
        // Listeners are removed only from a root that BaseReport.isValid accepts and that is still
        // attached to a window.
        if (BaseReport.isValid(___root) && ___root.isAttachedToWindow) {
            try {
                ___root.viewTreeObserver?.removeOnDrawListener(___config.listener)
                ___config.styleResolver?.let { styleListener ->
                    ___root.viewTreeObserver?.removeOnGlobalLayoutListener(
                        styleListener
                    )
                }
            } catch (__error: Throwable) {
                // A failure while removing is logged through the recorder's logger instead of
                // escaping run.
                ___recorder.config.logger.log("Removing the viewTreeObserver failed: $__error.")
            }
        }
    }
            24 -> {
        val ___this = what as SessionReplayRecorder
        val __sessionConfig = target as SessionConfig?
        val __sessionId = context as String
        // Every branch calls setPaused(false) when active. Only the enabled and sampled branch
        // also calls setSampled(false). Example: replay on, config enabled, shouldSample false,
        // active true gives just setPaused(false).
        if (!___this.isReplayEnabled()) {
            if (___this.active) {
                ___this.setPaused(false)
            }
        } else {
            val replayConfig = __sessionConfig
            if (replayConfig != null && replayConfig.enabled) {
                val isSampled = replayConfig.shouldSample(__sessionId)
                if (!isSampled) {
                    if (___this.active) {
                        ___this.setPaused(false)
                    }
                } else {
                    if (___this.active) {
                        ___this.setPaused(false)
                    }
                    ___this.setSampled(false)
                }
            } else {
                if (___this.active) {
                    ___this.setPaused(false)
                }
            }
        }
    }
            25 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
        what as PaymentContext,
        target as AtomicBoolean,
        context as Callback
    )
            26 -> RichEditorView.b(what as RichEditorView, target as SuggestionsResult, context as String)
            27 -> {
        val ___instrumentationPlugins = what as List<InstrumentationPlugin>
        val ___this = target as SdkSessionHolder
        val _logger = context as RumEventLogger

        // Plugins are configured in list order before shutdown. If any configure call throws,
        // sdk.shutdown and pendingTask are both skipped.
        for (plugin in ___instrumentationPlugins) {
            plugin.configure(___this.context, _logger)
        }
        ___this.sdk.shutdown()
        ___this.pendingTask.run()
    }
            28 -> ServerSideAdInsertionMediaSource.a(
        what as ServerSideAdInsertionMediaSource,
        target as ResolverRegistry,
        context as Timeline
    )
            else -> androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource.a(
        what as androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource,
        target as ResolverRegistry,
        context as androidx.media3.common.Timeline
    )
        }
    }
}
