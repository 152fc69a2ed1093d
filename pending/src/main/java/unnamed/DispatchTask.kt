/*
 * Runs one of many unrelated deferred jobs on whatever thread executes it, choosing the job by the
 * integer tag and casting the three untyped arguments to the types that job expects. Tags 0 to 22
 * each select one branch, and any other tag falls through to saving a user-step screenshot. Some
 * branches just forward their arguments to a static helper. Others do the work inline: sending a
 * request envelope, loading a message asset, saving and zipping view-hierarchy images, starting a
 * frustration report, setting up session-replay monitoring and cleanup. Nothing is shared between
 * runs beyond the four immutable fields.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.system.ErrnoException
import android.system.OsConstants
import android.view.SurfaceView
import android.view.View

import androidx.compose.ui.test.android.`WindowCapture_androidKt$forceRedraw$1$2`
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig

import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.userleap.EventPayload
import com.userleap.SurveyState

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.jvm.internal.Ref

import org.json.JSONException

/**
 * The roles of first, second and third depend entirely on tag. An argument of the wrong type
 * surfaces as a ClassCastException inside run, not at construction.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int
) : Runnable {
    /**
     * Drops its leading argument and delegates, so callers that pass an extra leading value still
     * build the same task.
     */
    constructor(unused: Any?, first: Any?, second: Any?, third: Any?, tag: Int) : this(first, second, third, tag)

    override fun run() {
        // Each branch reads the fields afresh, so a single instance can be run more than once with
        // the same arguments.
        when (tag) {
            0 -> {
                val sender = this.first as ProtoRequestSender
                val nozzle = this.second as RequestPayload
                val callback = this.third as SendCallback
                val r = RequestEnvelope.newBuilder()
                // copyOnWrite runs before the payload is written straight into r.instance, so the
                // write lands on the builder's own instance that is then passed to send.
                r.copyOnWrite()
                RequestEnvelope.setPayload(r.instance as RequestEnvelope, nozzle)
                sender.send(r, callback)
            }

            1 -> {
                val listener = this.first as VideoRendererEventListener.EventDispatcher
                val format = this.second as Format?
                val rendererEventListener = this.third as DecoderReuseEvaluation?

                VideoRendererEventListener.EventDispatcher.a(listener, format, rendererEventListener)

            }

            2 -> {
                WebViewCompat.b(
                    this.first as WebViewStartUpConfig?,
                    this.second as WebViewCompat.WebViewStartUpCallback?, this.third as Context?
                )
            }

            3-> {
                `WindowCapture_androidKt$forceRedraw$1$2`.a(
                    this.first as Ref.BooleanRef?,
                    this.second as View?, this.third as `WindowCapture_androidKt$forceRedraw$1$2`?
                )
            }

            // Builds a JavaScript call from a function name and comma-joined arguments. For
            // example, "seekTo" with [10, true] loads "javascript:seekTo(10,true)". The elements
            // are joined with their toString forms and are not quoted.
            4 -> {
                (this.first as YouTubePlayerView2).loadUrl(
                    "javascript:" + (this.second as String?) + "(" + (this.third as ArrayList<*>).joinToString(
                        ","
                    ) + ")"
                )

            }

            5 -> {
                val group = this.first as PendingMessageGroup
                val context = this.second as Context?
                val callback = this.third as AssetCallback?
                if (group.currentMessage()?.assetUrl() != null) {
                    CollectionFetcher.loadAsset(
                        context,
                        group.currentMessage()?.assetUrl(),
                        CallbackAdapter(callback, 3)
                    )
                }
            }

            6 -> {
                val operation = this.first as TypedDelegate
                val featureRequest = this.second as FeatureRequestEntity
                val callback = this.third as FeatureRequestCallback
                // Building the JSON payload can throw. In that case no request is sent and the
                // error goes straight to the callback.
                try {
                    val payload = TypedDelegate.createFeatureRequest(featureRequest)
                    val oScopeHandler = TaggedCallback(callback, 6)
                    (operation.target as NetworkManager).doRequest(
                        "FEATURES_REQUEST",
                        1,payload,oScopeHandler
                    )
                } catch (e: JSONException) {
                    callback.onError(e)
                }

            }

            7 -> {
                val handler = this.first as CpUiTraceHandler
                val activity = this.second as Activity
                val timeMetric = this.third as Clock2
                val logger = handler.logger
                // Any failure while finishing the trace is caught here and reported through the
                // handler's logger rather than thrown from run.
                runCatching {
                    // The trace name is only kept when it is non-blank and the settings allow it
                    val screenName: String? =
                        if ("".isNotBlank() && (handler.settings as UiTraceSettings).isEnabled()) "" else null
                    if (screenName != null) {
                        val traceName = if (activity !is InternalActivity) screenName else null
                        if (traceName != null) {
                            val endTime = timeMetric.currentTime()
                            val trace = handler.traceStore.finishTrace(
                                traceName,
                                UiTraceUtils.captureTraceData(activity, handler.traceParams, endTime)
                            )
                            if (trace != null) {
                                UiTraceUtils.reportTrace(logger, traceName, trace)
                            }
                        }
                    }
                }.exceptionOrNull()?.let {
                    TraceLogging.reportError(logger, "error while handling cp ui trace  at onActivityPaused", it)
                }
            }

            8 -> {
                val seedViewHierarchy = this.first as MediaItemInfo
                val activity = this.second as Activity
                val onTaskCompletedCallback = this.third as MultiActionLambda
                var zipUri: Uri? = null
                // The lock on the InternalUtils class serialises this zip step with any other code
                // that locks the same class object.
                synchronized(InternalUtils::class.java) {
                    val rootView = seedViewHierarchy.view
                    // With no root view or no context, nothing is zipped and zipUri stays null.
                    // Cleanup and the callback below still run.
                    if (rootView != null && rootView.context != null) {
                        FlowUtils.logDebug("BELMETOR-BR", "zip viewHierarchy images just started")
                        var stream: ZipOutputStream? = null
                        try {
                            // The timestamp in the file name keeps repeated runs from overwriting
                            // each other's archives.
                            val file = File(
                                AttachmentFiles.getAttachmentsDirectoryPath(rootView.context) + File.separator +
                                    "view_hierarchy_attachment_" + System.currentTimeMillis() + ".zip"
                            )
                            val zipStream = ZipOutputStream(FileOutputStream(file))
                            stream = zipStream
                            // Only flattened nodes with an image path get an entry, named by node
                            // id; node 42 becomes "42.png". Each image file is deleted once its
                            // bytes are in the archive.
                            for (node in HierarchyTraversal.flatten(seedViewHierarchy) as ArrayList<MediaItemInfo>) {
                                val imageUri = node.imageUri
                                if (imageUri != null && imageUri.path != null) {
                                    val imageFile = File(node.imageUri.path)
                                    zipStream.putNextEntry(ZipEntry(node.id.toString() + ".png"))
                                    InternalUtils.writeFileToZip(imageFile, zipStream)
                                    zipStream.closeEntry()
                                    if (imageFile.delete()) {
                                        FlowUtils.logDebug("BELMETOR-BR", "file zipped successfully")
                                    }
                                }
                            }
                            FlowUtils.logDebug("BELMETOR-BR", "zip viewHierarchy images done successfully")
                            // zipUri is set only after every entry has been written. An
                            // IOException part-way leaves it null, so no attachment is added.
                            zipUri = Uri.fromFile(file)
                        } catch (e: IOException) {
                            FlowUtils.logException("BELMETOR-BR", "zip viewHierarchy images got error: " + e.message, e)
                        } finally {
                            // The stream is closed in finally on both the success and error paths,
                            // and a failing close is only printed.
                            if (stream != null) {
                                try {
                                    stream.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                if (zipUri != null) {
                    FlowUtils.logDebug(
                        "BELMETOR-BR",
                        "viewHierarchy images zipped successfully, zip file uri: " + zipUri + ", time in MS: " +
                            System.currentTimeMillis()
                    )
                }
                // The archive is attached only when a report is in progress and zipping succeeded.
                if (ReportManager.getInstance().currentReport != null && zipUri != null) {
                    ReportManager.getInstance().currentReport?.addAttachment(zipUri, AttachmentType.VIEW_HIERARCHY, false)
                }
                // The per-node images directory is removed and the callback fires whatever the zip
                // outcome.
                AttachmentFiles.deleteDirectory(InternalUtils.getViewHierarchyImagesDir(activity))
                onTaskCompletedCallback.invoke()

            }

            9 -> {
                val pickerState = this.first as AttachmentPickerState
                val viewHierarchy = this.second as MediaItemInfo
                val onTaskCompletedCallback = this.third as MultiBranchAction
                // A cancelled picker skips both saving and the completion callback.
                if (!pickerState.cancelled) {
                    if (viewHierarchy.bitmap != null) {
                        FlowUtils.logDebug(
                            "ActivityViewInspectorTask",
                            "Started saving image on disk, viewHierarchyId: " + viewHierarchy.id
                        )
                        val view = viewHierarchy.view
                        if (view != null) {
                            val file = File(
                                InternalUtils.getViewHierarchyImagesDir(view.context).absolutePath + File.separator +
                                    viewHierarchy.id + ".png"
                            )
                            try {
                                // The bitmap is read again into a local so the null check and the
                                // write see the same value.
                                val bitmap = viewHierarchy.bitmap
                                if (bitmap != null) {
                                    AttachmentFiles.writeBitmapToFile(bitmap, file)
                                    viewHierarchy.imageUri = Uri.fromFile(file)
                                } else {
                                    FlowUtils.logError("BELMETOR-BR", "trying to save a null value bitmap")
                                }
                            } catch (e: IOException) {
                                FlowUtils.logException("BELMETOR-BR", "save viewHierarchy image got error: " + e.message, e)
                            }
                        }
                        // The bitmap is cleared whether or not the write succeeded, so a failed
                        // save is not retried from memory. On failure imageUri keeps its previous
                        // value.
                        viewHierarchy.bitmap = null
                        FlowUtils.logDebug(
                            "ActivityViewInspectorTask",
                            "view hierarchy image saved successfully, uri: " + viewHierarchy.imageUri
                        )
                    }
                    // Runs for every non-cancelled picker, including when there was no bitmap to
                    // save.
                    onTaskCompletedCallback.invoke()
                }

            }

            10 -> {
                val target = this.first as ReportingTarget
                val message = this.second as String?
                val timestamp = this.third as Long?
                PromptViews.release(target.prompt)
                CoreServiceLocator.getInstance()
                FrustrationSettings.getInstance()
                // A missing timestamp is recorded as event time 0.
                val eventTime = timestamp ?: 0L
                val activity = (target.hostReference?.get() as ActivityHostImpl?)?.hostActivity()
                // A report is started and tagged only while the host activity is still reachable
                // through the weak reference.
                if (activity != null) {
                    ReportManager.getInstance().startReport(activity)
                    ReportManager.getInstance().currentReport?.addTag("Frustrating experience")
                    if (message != null) {
                        ReportManager.getInstance().currentReport?.addTag(message)
                    }
                    ReportManager.getInstance().currentReport?.eventTime = eventTime
                }
                var recordScreen = false
                // With media projection, recording also needs a live host activity and, from API
                // 34, the manifest permission. Without media projection, the settings flag alone
                // decides. For example, projection on, recording enabled and API 33 gives true,
                // while API 34 without the permission gives false.
                if (CommonHelpers.getSettings().useMediaProjection) {
                    val context: Context? = (target.hostReference?.get() as ActivityHostImpl?)?.hostActivity()
                    if (context != null && FrustrationSettings.getInstance().screenRecordingEnabled) {
                        // From API 34 on, media projection needs the matching foreground service permission
                        if (Build.VERSION.SDK_INT >= 34) {
                            // A null package info or permission list leaves recordScreen false.
                            val requestedPermissions = context.packageManager
                                ?.getPackageInfo(context.packageName, 4096)
                                ?.requestedPermissions
                            recordScreen = requestedPermissions?.contains(
                                "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION"
                            ) == true
                        } else {
                            recordScreen = true
                        }
                    }
                } else {
                    recordScreen = FrustrationSettings.getInstance().screenRecordingEnabled
                }
                // Recording chooses a TaggedCallback with tag 7; otherwise a TargetTask with tag 2
                // goes to the SDK executor.
                if (recordScreen) {
                    TaggedCallback.dispatch(TaggedCallback(target, 7))
                } else {
                    SdkExecutors.execute(TargetTask(target, 2))
                }

            }

            11 -> {
                com.bitmovin.player.core.a.b.b(
                    this.first as com.bitmovin.player.core.a.b,
                    this.second as ErrorEvent?,
                    this.third as com.bitmovin.player.core.r.c0?
                )
            }

            12 -> {
                val presenter = this.first as NewFeaturePresenter
                val title = this.second as String?
                val description = this.third as String?
                val view = presenter.view
                // Nothing changes while the presenter has no view, and a null title or description
                // leaves its field as it was.
                if (view != null) {
                    if (title != null) {
                        view.u?.setText(title)
                    }
                    if (description != null) {
                        view.t?.setText(description)
                    }
                }
            }

            13 -> {
                val presenter = this.first as AddCommentPresenter
                val title = this.second as String?
                val description = this.third as String?
                val view = presenter.view
                if (view != null) {
                    if (title != null) {
                        view.t?.setText(title)
                    }
                    if (description != null) {
                        view.u?.setText(description)
                    }
                }

            }

            14 -> {
                AFb1vSDK.b(
                    this.first as AFb1vSDK,
                    this.second as Context?,
                    this.third as Intent?
                )
            }

            15 -> {
                AFd1fSDK.c(
                    this.first as AFd1fSDK,
                    this.second as Throwable?,
                    this.third as String?
                )

            }

            16 -> {
                val listAdapter = this.first as MultiModeListAdapter
                val value = this.second as Selection2
                // The selection is observed with a ListUpdateAction built from mode 1, the
                // requested list mode and the adapter.
                SelectionObservers.observe(
                    value,
                    ListUpdateAction(1, (this.third as ListMode), listAdapter)
                )
            }

            17 -> {
                com.bitmovin.player.core.p.e.d(
                    this.first as com.bitmovin.player.core.p.e,
                    this.second as Function1<*, *>,
                    this.third as String
                )

            }

            18 -> {
                sprig.b.g.a(
                    this.first as EventPayload,
                    this.second as String,
                    this.third as SurveyState
                )

            }

            19 -> {
                (this.first as CrashDispatcher).logRateLimitReached(
                    this.second as String,
                    this.third as CacheExecMode
                )

            }

            20 -> {
                sprig.h.k.a(
                    this.first as Function2<*, *, *>,
                    this.second as Bitmap,
                    this.third as List<*>
                )

            }

            21 -> {
                val srMonitor = this.first as SrMonitor
                val configsProvider = this.second as ConfigurationsProvider
                val garbageCollector = this.third as MultiCallbackHandler
                // The provider must be a SessionReplayConfig2; any other implementation throws
                // here.
                val sessionReplayConfigImpl = configsProvider as SessionReplayConfig2
                srMonitor.enabled = sessionReplayConfigImpl.monitoringAvailable
                val directory = srMonitor.directoryFactory.create()
                // The session directory is recorded and queued for the store only when the factory
                // produces one. The cleanup pass below runs either way.
                if (directory != null) {

                    srMonitor.sessionInfo = directory

                    val store = srMonitor.dataStore
                    (store.executor as QueueExecutor).enqueue(
                        "sr-monitoring-store-exec",
                        DirectoryTask(store, directory, 0)
                    )
                }

                Logger2.debug("[Monitoring] Invoking garbage collector", "BELMETOR-SR")
                Logger2.debug("[Monitoring] Garbage collector running...", "BELMETOR-SR")
                // Every cached session id is collected with both query filters null, so the filter
                // can keep only directories for sessions that are still cached.
                val allSessionsIdsInCache = DownloadStore.instance.querySessions(
                    null,
                    null
                ).map { it.sessionId }

                Logger2.verbose(
                    "[Monitoring] Found sessions $allSessionsIdsInCache in cache",
                    "BELMETOR-SR"
                )
                val irrelevantDirectoryFilter = IrrelevantDirectoryFilter(allSessionsIdsInCache)
                val store = garbageCollector.target as MonitoringStore

                (store.executor as QueueExecutor).submit(
                    "sr-monitoring-store-exec",
                    TaskDispatchRunnable(irrelevantDirectoryFilter, store, 0)
                )
            }

            22 -> {
                com.bitmovin.player.ui.web.a.m.d(
                    this.first as SurfaceView,
                    this.second as () -> Unit,
                    this.third as com.bitmovin.player.ui.web.a.m
                )
            }

            else -> {
                val packageInfo = this.first as ParentView
                val bitmap = this.second as Bitmap
                val str = this.third as String?
                FlowUtils.logInfo("BELMETOR-Core", "Saving bitmap for user step step" + packageInfo.vs)
                try {
                    // The file name comes from the step number in vs; step 3 is saved as "step3"
                    // in the steps directory.
                    val storageUrl: Uri =
                        CollectionFetcher.saveBitmap(
                            bitmap,
                            ConfigManager3.getInstance().getStepsDirectory(),
                            "step" + packageInfo.vs
                        )
                    val screenshot = ScreenshotInfo(1)
                    // Only the last path segment of the saved file is kept as the storage
                    // reference.
                    screenshot.storageUrl = storageUrl.lastPathSegment
                    screenshot.name = str
                    packageInfo.screenshot = screenshot
                    val path = storageUrl.path


                    // finishCapture is called on both the success and failure paths so capture
                    // state is always released.
                    ImageRequestHandler.finishCapture()
                } catch (error: Throwable) {
                    FlowUtils.logInfo("BELMETOR-Core", "capturing VisualUserStep failed error: " + error.message)
                    ImageRequestHandler.finishCapture()
                    // Failures map to event codes: OutOfMemoryError gives "582"; an IOException
                    // caused by ENOSPC gives "581"; other IOExceptions are checked against free
                    // space; anything else gives "583" with true.
                    if (error is OutOfMemoryError) {
                        ScreenshotsAnalyticsBus.instance.post(ScreenshotFailureEvent("582", error, false))
                    } else if (error is IOException) {
                        if (error.cause is ErrnoException && (error.cause as ErrnoException).errno == OsConstants.ENOSPC) {
                            ScreenshotsAnalyticsBus.instance.post(ScreenshotFailureEvent("581", error, false))
                        } else {
                            val availableSpaceInBytes =
                                ErrorReporter3.getAvailableStorageBytes()
                            // The bitmap is re-encoded in memory only to measure its size; PNG is
                            // lossless, so the quality value 70 does not change the output.
                            val outputStream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.PNG, 70, outputStream)
                            // If free space exceeds the encoded size, the disk was not the cause,
                            // so "583" is posted and the method returns. For example, 5,000,000
                            // free bytes against a 300,000-byte image gives "583"; 100,000 free
                            // bytes gives "581".
                            if (availableSpaceInBytes > outputStream.size()) {
                                ScreenshotsAnalyticsBus.instance.post(ScreenshotFailureEvent("583", error, true))
                                return
                            }
                            ScreenshotsAnalyticsBus.instance.post(ScreenshotFailureEvent("581", error, false))
                        }
                    } else {
                        ScreenshotsAnalyticsBus.instance.post(ScreenshotFailureEvent("583", error, true))
                    }
                }
            }
        }
    }
}
