/*
 * Provides a Callable that runs one of many small deferred tasks, chosen by opcode. Each task
 * reads its two inputs from first and second through unchecked casts, so the opcode and the
 * argument types must match, or call throws ClassCastException. The tasks store a monitoring
 * directory and draw onto canvases. They forward to bitmap loader and event store helpers, relay a
 * messaging intent to the app's own service, and build a local document from its overlay. They
 * also read and delete replay sessions, load Lottie assets, upload crashes under a rate limit,
 * delete the screenshot directory and list span directories. The return type differs per opcode
 * (Boolean, Canvas, Int status, Runnable, Unit or null), so callers must know which opcode they
 * built.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.bitmovin.media3.datasource.DataSourceBitmapLoader
import com.bugsnag.android.EventStore
import com.bugsnag.android.performance.SpanContext
import com.google.firebase.Timestamp
import java.util.ArrayDeque
import java.util.Date
import java.util.concurrent.Callable

class SwitchCallable(
    val first: Any?,
    val second: Any?,
    val opcode: Int
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        when (this.opcode) {
            0 -> {
                val dataStore = this.first as MonitoringDataStore
                val operationsDirectory = this.second as OperationsDirectory
                Logger2.debug("[Monitoring] Initializing data store", "BELMETOR-SR")
                // The operations directory is stored on the data store, and true is returned to
                // signal that initialization finished.
                dataStore.opsDirectory = operationsDirectory
                return true
            }
            1 -> {
                val drawable = this.first as Drawable
                val c = this.second as Canvas
                // The bounds are stretched to the whole canvas so that the drawable fills it. The
                // canvas itself is returned to the caller.
                drawable.setBounds(0, 0, c.width, c.height)
                drawable.draw(c)
                return c
            }
            2 -> {
                // Opcodes 2 to 5 only forward to static helpers on the two loader classes, with a
                // byte array or a Uri as the second argument, and return whatever those helpers
                // return.
                return DataSourceBitmapLoader.c(
                    this.first as DataSourceBitmapLoader,
                    this.second as ByteArray
                )
            }
            3 -> {
                return androidx.media3.datasource.DataSourceBitmapLoader.a(
                    this.first as androidx.media3.datasource.DataSourceBitmapLoader,
                    this.second as ByteArray
                )
            }
            4 -> {
                return DataSourceBitmapLoader.b(
                    this.first as DataSourceBitmapLoader,
                    this.second as Uri
                )
            }
            5 -> {
                return androidx.media3.datasource.DataSourceBitmapLoader.c(
                    this.first as androidx.media3.datasource.DataSourceBitmapLoader,
                    this.second as Uri
                )
            }
            6 -> {
                // The event store and the string are passed straight to the static helper, whose
                // result is returned.
                return EventStore.c(
                    this.first as EventStore,
                    this.second as String
                )
            }
            7 -> {
                val context = this.first as Context
                val intent = this.second as Intent
                val dispatcher = CrashDispatcher.getInstance()
                (dispatcher.crashSettings as ArrayDeque<Intent>).offer(intent)
                val intent2 = Intent("com.google.firebase.MESSAGING_EVENT")
                // Setting the package limits service resolution to this app.
                intent2.setPackage(context.packageName)
                // Resolves the app's messaging service class once and caches it on the dispatcher
                val cacheKey: String? = synchronized(dispatcher) {
                    val cached = dispatcher.cacheHandler as String?
                    if (cached != null) {
                        cached
                    } else {
                        val resolveInfo: ResolveInfo? = context.packageManager.resolveService(intent2, 0)
                        val serviceInfo: ServiceInfo? = resolveInfo?.serviceInfo
                        if (serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement")
                            null
                        } else if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                            // A relative name is expanded with the package. Example: package
                            // "p.app" and name ".Svc" give "p.app.Svc".
                            dispatcher.cacheHandler = if (serviceInfo.name.startsWith(".")) {
                                context.packageName + serviceInfo.name
                            } else {
                                serviceInfo.name
                            }
                            dispatcher.cacheHandler as String?
                        } else {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name)
                            null
                        }
                    }
                }
                // Without a resolved name, the intent stays limited to the package but names no
                // class.
                if (cacheKey != null) intent2.setClassName(context.packageName, cacheKey)
                // Status codes: -1 means the service start returned a component, 404 means it
                // returned null, 401 means a SecurityException, and 402 means an
                // IllegalStateException.
                return try {
                    // A start through the wakeful helper is used only when the dispatcher reports
                    // the wake lock permission; otherwise startService is used.
                    if (dispatcher.hasWakeLockPermission(context)) {
                        if (WakefulServiceStarter.startWakefulService(context, intent2) == null) {
                            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                            404
                        } else {
                            -1
                        }
                    } else {
                        if (context.startService(intent2) == null) {
                            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                            404
                        } else {
                            -1
                        }
                    }
                } catch (e: SecurityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                    401
                } catch (e: IllegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: ${e}")
                    402
                }
            }
            8 -> {
                val holder = this.first as LocalStoreHolder
                val source = this.second as DocKey
                val documentsView = (holder.localStore as EventInviteNetworkRepository).documentsView
                val overlay = (documentsView.overlayCache as OverlayCache).getOverlay(source)
                // An overlay whose mutation is not a field patch does not need the remote copy, so
                // an invalid document is used as the base. Without an overlay, or with a patch,
                // the remote cache entry is the base.
                val document = if (overlay != null && overlay.getMutation() !is FieldPatchMutation) {
                    LocalDocument.newInvalidDocument(source)
                } else {
                    (documentsView.remoteDocumentCache as RemoteDocumentStore).get(source)
                }
                if (overlay != null) {
                    // The overlay's mutation is applied to the base with an empty field mask,
                    // using the current time as the local write time.
                    overlay.getMutation().applyToLocalView(document, FieldMaskSet.EMPTY, Timestamp(Date()))
                }
                return document
            }
            9 -> {
                val dataController = this.first as SessionReplayDataController
                val session = this.second as ReplaySession
                // Session data is looked up by the session's id.
                return dataController.getSessionData(session.sessionId)
            }
            10 -> {
                val view = this.first as LottieAnimationView
                val fileName = this.second as String
                // When view.q is true, the asset is loaded with the cache key "asset_" plus the
                // file name; otherwise the key is null.
                val file = if (view.q) {
                    val key = "asset_${fileName}"
                    LottieAssetLoader.fromAssetSync(view.context, fileName, key)
                } else LottieAssetLoader.fromAssetSync(view.context, fileName, null)
                return file
            }
            11 -> {
                val callable = this.second as Callable<Any?>
                // The given callable is wrapped in the span context, and the wrapped object is
                // returned rather than run.
                return (this.first as SpanContext).wrap(callable)
            }
            12 -> {
                val context = this.first as Context
                val fileName = this.second as String
                // The screenshot directory comes from the shared provider and is passed with the
                // context and file name.
                return ScreenshotFiles.fromDirectory(context, fileName, ScreenshotDirectoryProvider.getInstance().getDirectory())
            }
            13 -> {
                (this.first as BitmapHolder).bitmap.draw(this.second as Canvas)
                // Opcodes 13 and 14 exist only for their side effects and return null and Unit
                // respectively.
                return null
            }
            14 -> {
                val dataController = this.first as SessionReplayDataController
                val sessionsIds = this.second as List<Any?>
                dataController.deleteSessions(sessionsIds)
                return Unit
            }
            15 -> {
                val uploader = this.first as CrashUploader
                val crash = this.second as CrashReport
                val rateLimiter = uploader.rateLimiter as RateLimiter
                // While the limiter reports a limit, no upload starts; a SwitchRunnable with
                // opcode 3 for the same uploader and crash is returned instead.
                return if (rateLimiter.isRateLimited()) {
                    SwitchRunnable(uploader, crash, 3)
                } else {
                    // The start time is recorded before sending, so a following call checks the
                    // limit against this request.
                    rateLimiter.setLastRequestStartedAt(TimeUtils.currentTimeMillis())
                    FlowUtils.logDebug("BELMETOR-CR", "Uploading crash: ${crash.id} is handled: ${crash.isHandled}")
                    val uploadTask = CrashUploadTask(uploader, crash)
                    (uploader.requestSender as CrashRequestSender).send(uploadTask, crash, false)
                    val listener = BelmetorBackgroundTask(18)
                    val future = uploadTask.future
                    // The listener is attached only while the future is still pending.
                    if (!future.isDone) {
                        future.addListener(listener)
                    }
                    // The Runnable produced by the upload task is what this opcode returns.
                    val runnable: Runnable = uploadTask.get()
                    runnable
                }
            }
            16 -> {
                // The second argument is an out parameter: slot 0 receives a status message, and
                // the Boolean result reports success.
                val tag = this.second as Array<String?>
                return if (ConfigSourceHolder.getContext() == null) {
                    tag[0] = "Couldn't execute deleteFile(). Context is null"
                    false
                } else {
                    val directory = ScreenshotDirectoryProvider.getInstance().getDirectory()
                    when {
                        directory == null -> {
                            tag[0] = "Couldn't execute deleteFile(). directory is null"
                            false
                        }
                        !directory.exists() -> {
                            tag[0] = "Couldn't execute deleteFile(). Directory does not exist"
                            false
                        }
                        else -> {
                            // Every entry is deleted first, because File.delete cannot remove a
                            // directory that still has entries. A null listing is skipped.
                            directory.list()?.forEach { children: String? ->
                                BitmapPoolImpl.deleteScreenshot(
                                    children
                                )
                            }
                            if (directory.delete()) {
                                tag[0] = "VisualUserStep screenshot directory {$directory} deleted"
                                FlowUtils.logVerbose("BELMETOR-Core", tag[0] as String)
                                true
                            } else {
                                tag[0] = "Couldn't delete directory $directory. Something went wrong"
                                false
                            }
                        }
                    }
                }
            }
            else -> {
                val operation = this.first as SpanOperation
                val sessionDirectory = this.second as SpanStore
                val rootDirectory = sessionDirectory.getRootDirectory()
                // A missing root, or a failed listing, gives an empty list, so operation is always
                // called.
                val spanDirectories = if (rootDirectory == null) {
                    emptyList<Any>()
                } else {
                    // Each directory that passes the filter becomes a SessionFiles built from the
                    // root and that directory's name.
                    rootDirectory.listFiles(SpanDirectoryFilter(sessionDirectory, 0))
                        ?.map { spanDir -> SessionFiles(rootDirectory, spanDir.name) }
                        ?: emptyList()
                }
                return operation.invoke(spanDirectories)
            }
        }
    }
}
