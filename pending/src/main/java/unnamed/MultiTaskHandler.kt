/*
 * Serves as a single callback object for screenshot capture, bitmap delivery, feature-state
 * changes, Cast remote calls, cache migrations and announcement requests. The single field
 * netResponseExecutor is cast to whatever each callback needs, so the constructor must store the
 * matching object. mode chooses between the branches in accept, toString and handle. The mode-only
 * constructor stores a StringBuilder for mode 10 and a NetworkManager for every other mode. The
 * StringBuilder backs emitThreadBlock, and the NetworkManager backs fetchAnnouncements.
 */
package unnamed

import com.instabug.bug.BugPlugin
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.library.networkv2.NetworkManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.view.View
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.cast.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLConnection
import kotlin.sequences.SequenceScope

class MultiTaskHandler(val netResponseExecutor: Any?, val mode: Int) : ValueConsumer,
    BitmapLoadCallback, EmitterSubscriber, ItemObserver, ScreenshotCaptureCallback,
    RemoteCall<CastRemoteClient, Void>, BitmapSink {

    /**
     * A mode of 10 gives a StringBuilder that emitThreadBlock fills and drains; any other mode
     * gives a NetworkManager.
     */
    constructor(mode: Int) : this(if (mode == 10) StringBuilder() else NetworkManager(), mode)

    /**
     * The listener is not stored; only the prompt option is kept, and mode 7 is used for the
     * screenshot callbacks.
     */
    constructor(listener: InvocationListener, promptOption: PluginPromptOption) : this(promptOption, 7)

    override fun accept(value: Any?) {
        when (mode) {
            1 -> onStateChanged(value as FeatureStatus?)
            else -> {
                // In any mode other than 1, the value is treated as a bitmap preview. One view is
                // hidden and the other is shown with the bitmap and given focus.
                val bitmap = value as Bitmap?
                val preview = netResponseExecutor as com.instabug.bug.view.visualusersteps.steppreview.c
                preview.n.visibility = View.INVISIBLE
                preview.m.visibility = View.VISIBLE
                preview.m.setImageBitmap(bitmap)
                preview.m.requestFocusFromTouch()
            }
        }
    }

    override fun zza(bitmap: Bitmap?) {
        var processedBitmap: Bitmap? = null

        if (bitmap != null) {
            val originalWidth = bitmap.width
            val scaledHeight = (originalWidth * 9.0f / 16.0f + 0.5f).toInt() // Calculate target height (16:9 ratio)

            // When the bitmap is shorter than 16:9, it is centred vertically, which leaves equal
            // bands at top and bottom; when it is taller, the offset is negative and both ends are
            // cropped. For example, 1600x600 gives a height of 900 and an offset of 150, so the
            // image is drawn from y 150 to 750.
            val heightOffset = (scaledHeight - bitmap.height) / 2.0f
            val destRect = RectF(0.0f, heightOffset, originalWidth.toFloat(), heightOffset + bitmap.height)

            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            processedBitmap = Bitmap.createBitmap(originalWidth, scaledHeight, config)

            val canvas = Canvas(processedBitmap)
            canvas.drawBitmap(bitmap, null as Rect?, destRect, null)
        }

        (netResponseExecutor as CastImageHolder).onImageLoaded(processedBitmap, 0) // Notify listener
    }


    // BitmapLoadCallback implementation
    override fun onBitmapReady(bitmap: Bitmap) {
        val callback = (netResponseExecutor as ScreenshotCaptureRequest).callback as BitmapLoadCallback?
        if (callback != null) {
            callback.onBitmapReady(bitmap)
        }
    }

    override fun onLoadFailed(throwable: Throwable) {
        FlowUtils.logError(
            "BELMETOR-Core",
            "initial screenshot capturing got error: " + throwable.message,
            throwable
        )
        // On failure the error is forwarded only when a callback is set. In that case screenshot
        // capturing is also switched off in the internal settings.
        val callback = (netResponseExecutor as ScreenshotCaptureRequest).callback as BitmapLoadCallback?
        if (callback != null) {
            callback.onLoadFailed(throwable)
            DiagnosticsManager.getInstance()
            InternalSettings.getInstance().screenshotCapturing = false
        }
    }

    // ScreenshotCaptureCallback implementation (screenshot capturing success/failure)
    override fun onScreenshotCaptured(uri: Uri) {
        FlowUtils.logDebug(
            "BELMETOR-Core",
            "[InvocationRequestListenerImp#capturingScreenshotThenInvoke] Screenshot captured successfully."
        )
        InvocationListener.onScreenshotResult(uri, netResponseExecutor as PluginPromptOption)
    }

    override fun onScreenshotFailed(throwable: Throwable) {
        FlowUtils.logDebug(
            "BELMETOR-Core",
            "[InvocationRequestListenerImp#capturingScreenshotThenInvoke] Screenshot capturing failed with throwable." + throwable.message
        )
        // Both outcomes reach the same result handler; a failure passes a null uri.
        InvocationListener.onScreenshotResult(null, netResponseExecutor as PluginPromptOption)
    }

    companion object {
        private var instance: MultiTaskHandler? = null

        fun getInstance(): MultiTaskHandler {
            if (instance == null) {
                // Mode 4 makes the field a NetworkManager, which fetchAnnouncements requires.
                instance = MultiTaskHandler(4)
            }
            return instance!!
        }
    }

    private fun onStateChanged(state: FeatureStatus?) {
        // Only DISABLED has any effect. It sets the bug plugin's state to 0, posts an entry to
        // CrashRequests and calls A() on the stored activity.
        if (state === FeatureStatus.DISABLED) {
            (BelmetorUtils.getPlugin(BugPlugin::class.java) as BugPlugin?)?.setState(0)
            CrashRequests.getInstance().post(UriEntry(null, 3))
            (netResponseExecutor as ReportingContainerActivity).A()
        }
    }

    fun fetchAnnouncements(locale: String, callback: CallbackHandler) {
        FlowUtils.logDebug("BELMETOR-Surveys", "fetching announcements")
        val requestBuilder = RequestBuilder3()
        requestBuilder.endpoint = "/announcements/v2"
        requestBuilder.method = "GET"
        requestBuilder.addParameter(RequestParameter<String>("locale", locale))
        requestBuilder.addHeader(RequestParameter<String>("Accept", "application/vnd.instabug.v2"))
        requestBuilder.addHeader(RequestParameter<String>("version", "2"))
        // The request is a GET to the v2 announcements endpoint, with the locale as a parameter
        // and headers that ask for version 2.
        val request = requestBuilder.build()

        (netResponseExecutor as NetworkManager).doRequest(
            "ANNOUNCEMENTS",
            1,
            request,
            CallbackHandler(callback, 11)
        )
    }

    @Throws(IOException::class)
    fun openConnection4(): URLConnection {
        // Requires the field to hold a URL, as mode 0's toString also assumes.
        return (netResponseExecutor as URL).openConnection()
    }

    override fun toString(): String {
        return when (mode) {
            0 -> (netResponseExecutor as URL).toString()
            else -> super.toString()
        }
    }

    override fun accept(clientFacade: CastRemoteClient, taskCompletionSource: TaskCompletionSource<Void>) {
        // Google API compliance options
        val complianceOptions: ComplianceOptions = ComplianceOptions.newBuilder(clientFacade.context).build()
        val service = clientFacade.service as CastServiceProxy?

        val apiMetadata: ApiMetadata = ApiMetadata.fromComplianceOptions(complianceOptions)
        val listener = (netResponseExecutor as CastCallbackHolder).listener
        // The service is forced non-null here, so a missing service throws before any call is
        // made.
        val parcel = service!!.zza()
        zzc.zze(parcel, listener)
        zzc.zzc(parcel, apiMetadata)
        // The first call carries the listener and the metadata with code 18. The second carries
        // only the metadata with code 17. The task completes with null after both calls return.
        service.zzd(18, parcel)

        val secondService = clientFacade.service as CastServiceProxy
        val updatedApiMetadata: ApiMetadata = ApiMetadata.fromComplianceOptions(complianceOptions)
        val secondParcel = secondService.zza()
        zzc.zzc(secondParcel, updatedApiMetadata)
        secondService.zzd(17, secondParcel)

        // Complete the task
        taskCompletionSource.setResult(null)

    }

    override fun handle(emitter: TaskEmitter) {
        when (mode) {
            3 -> {
                emitter.emit(netResponseExecutor as UpgradeMigration)
                emitter.complete()
            }
            8 -> {
                val migration = netResponseExecutor as CacheMigration
                // Both cache files are deleted only when a context is present. Without one,
                // nothing is emitted and the emitter is never completed.
                if (migration.context as Context? != null) {
                    val issuesCache: File = File(
                        (migration.context as Context).getCacheDir().toString() + "/issues.cache"
                    )
                    val conversationsCache: File = File(
                        (migration.context as Context).getCacheDir().toString() + "/conversations.cache"
                    )

                    if (issuesCache.exists()) {
                        issuesCache.delete()
                    }
                    if (conversationsCache.exists()) {
                        conversationsCache.delete()
                    }

                    emitter.emit(migration)
                    emitter.complete()
                }
            }
            else -> {
                val migration = netResponseExecutor as CacheMigration
                val contextRef = migration.context as WeakReference<*>?
                if (contextRef != null && contextRef.get() != null) {
                    val attachments = SdkHelpers.getAttachmentDirectory(
                        (migration.context as WeakReference<*>).get() as Context?,
                        false
                    )
                    attachments?.let { SdkHelpers.deleteRecursively(File("$it/usersteps")) }

                    ReproStepsUploader.getInstance().reset()

                    emitter.emit(migration)
                    emitter.complete()
                }
            }
        }
    }

    // Yields the buffered thread block to the sequence, then clears the buffer
    suspend fun SequenceScope<String>.emitThreadBlock(line: String) {
        // Lines without text return early, so nothing is yielded and the buffer keeps its
        // contents. The line itself is never appended; only the existing buffer is yielded.
        if (!StringUtils3.hasText(line)) {
            return
        }

        val threadBlockBuilder = netResponseExecutor as StringBuilder
        val result = threadBlockBuilder.toString()
        yield(result)
        StringBuilderClearHelper.clear(netResponseExecutor as StringBuilder)
    }
}
