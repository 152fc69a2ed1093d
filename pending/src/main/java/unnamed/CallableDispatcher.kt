/*
 * Runs one of several unrelated tasks behind a single Callable, picked by an integer kind fixed at
 * construction, with payload as that task's only input. call() switches on kind, casts payload to
 * the type the branch expects, and then either forwards it to a helper or does the work inline.
 * The inline work is deleting a registered installation on the server, shutting down a hub and its
 * stores, or building a list of cached feature bitmaps. Kinds 0 to 15 have their own branches, and
 * any other kind parses payload as an HTTP response string. A payload of the wrong type fails with
 * ClassCastException when call() runs, not at construction.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.TrafficStats
import android.net.Uri
import android.util.Log
import androidx.compose.ui.test.AndroidSynchronization_androidKt
import androidx.media3.session.SimpleBitmapLoader
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebViewRenderProcessImpl
import androidx.work.impl.utils.IdGenerator
import com.bugsnag.android.internal.remoteconfig.RemoteConfigState
import com.google.firebase.installations.FirebaseInstallationsException
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.Callable
import kotlin.jvm.internal.Lambda

class CallableDispatcher : Callable<Any?> {
    /**
     * Selects the branch in call(); because kind and payload are both vals, a dispatcher runs the
     * same task every time it is called.
     */
    val kind: Int
    val payload: Any?

    constructor(response: HttpResponse2?, jsonString: String?) {
        kind = 16
        payload = jsonString
    }

    /**
     * The caller must pair kind with a payload of the type that branch casts to, for example kind
     * 1 with a Bitmap or null, or kind 14 with a HubController.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 12 invokes the function when call() runs and returns whatever it returns.
     */
    constructor(function: Function0<*>?) {
        kind = 12
        payload = function
    }

    @Throws(FirebaseInstallationsException::class, IOException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> return AndroidSynchronization_androidKt.a(payload as Function0<*>?)
            1 -> return BitmapUtils.resize(payload as Bitmap?, 24.0f, 24.0f)
            2 -> {
                // cachedId is cleared under the holder's own lock before the entry is read, so the
                // reset happens even if the server delete below throws.
                val syncStatusHolder = payload as SyncStatusHolder
                synchronized(syncStatusHolder) {
                    syncStatusHolder.cachedId = null
                }
                val entry = syncStatusHolder.readEntry()
                // Only a REGISTERED entry is deleted on the server; any other status goes straight
                // to the local reset below.
                if (entry.status == RegistrationStatus.REGISTERED) {
                    val serviceClient = syncStatusHolder.serviceClient
                    val app = syncStatusHolder.app
                    app.checkNotDeleted()
                    val apiKey = app.options.apiKey
                    val installationId = entry.installationId
                    val projectApp = syncStatusHolder.app
                    projectApp.checkNotDeleted()
                    val projectId = projectApp.options.projectId
                    val refreshToken = entry.refreshToken
                    val url = InstallationServiceClient.buildUrl("projects/$projectId/installations/$installationId")
                    // attempt takes the values 0 and 1, so at most two DELETE requests are sent.
                    var attempt = 0
                    var deleted = false
                    // One retry on I/O errors, rate limiting or server errors
                    while (attempt <= 1) {
                        TrafficStats.setThreadStatsTag(32770)
                        val connection = serviceClient.openConnection(url, apiKey)
                        try {
                            connection.requestMethod = "DELETE"
                            connection.addRequestProperty("Authorization", "FIS_v2 $refreshToken")
                            val responseCode = connection.responseCode
                            // 200, 401 and 404 all count as deleted, so the loop stops and the
                            // entry is reset.
                            if (responseCode == 200 || responseCode == 401 || responseCode == 404) {
                                deleted = true
                            } else {
                                InstallationServiceClient.logErrorResponse(connection, null, apiKey, projectId)
                                // A 429 or a 5xx code such as 503 is logged and retried; any other
                                // code, such as 400 or 403, is logged and then throws at once
                                // without a retry.
                                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                                    Log.e("Firebase-Installations", "Firebase Installations can not communicate with Firebase server APIs due to invalid configuration. Please update your Firebase initialization process and set valid Firebase options (API key, Project ID, Application ID) when initializing Firebase.")
                                    throw FirebaseInstallationsException("Bad config while trying to delete FID")
                                }
                            }
                        } catch (e: IOException) {
                        } catch (e: Throwable) {
                            // Any non-IO throwable, including the bad-config exception above,
                            // still closes the connection and clears the stats tag before it
                            // propagates.
                            connection.disconnect()
                            TrafficStats.clearThreadStatsTag()
                            throw e
                        }
                        // Reached after a response or after a swallowed IOException, which leaves
                        // deleted false, so an I/O error on the first attempt leads to the second.
                        connection.disconnect()
                        TrafficStats.clearThreadStatsTag()
                        if (deleted) {
                            break
                        }
                        attempt++
                    }
                    // Both attempts failed to get an accepted response, so the local entry is left
                    // unchanged.
                    if (!deleted) {
                        throw FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.")
                    }
                }
                // The entry keeps its other fields and only changes status to NOT_GENERATED; the
                // branch returns null.
                val builder = entry.toBuilder()
                builder.setStatus(RegistrationStatus.NOT_GENERATED)
                syncStatusHolder.saveEntry(builder.build())
                return null
            }
            3 -> return IdGenerator.b(payload as IdGenerator?)
            4 -> return JavaScriptReplyProxyImpl.a(payload as JsReplyProxyBoundaryInterface?)
            5 -> return StreamDecoder.decode(StreamReaders.readStream(payload as ByteArrayInputStream?), null)
            6 -> return RemoteConfigState.a(payload as RemoteConfigState?)
            7 -> {
                val target4 = payload as Target4
                return target4.loadConfig(true)
            }
            8 -> return SimpleBitmapLoader.a(payload as Uri?)
            9 -> return SimpleBitmapLoader.b(payload as ByteArray?)
            // Kind 10 returns the payload unchanged.
            10 -> return payload as AssetFileDescriptor?
            11 -> return WebViewRenderProcessImpl.a(payload as WebViewRendererBoundaryInterface?)
            12 -> {
                val action = payload as Function0<*>
                return (action as Function0<*>).invoke()
            }
            13 -> {
                val tmp0 = payload as ValueProvider
                return tmp0.invoke()
            }
            14 -> {
                val controller = payload as HubController
                val result = runCatching {
                    HubLogger.info("[Hub] Controller is being shutdown.", "BELMETOR-Core")
                    HubLogger.debug("[Hub] Delegating shutdown command to registered stores ...", "BELMETOR-Core")
                    // Each store gets its own StoreTask with 25 and is waited on in turn, so the
                    // directory is deleted only after every store finishes; an exception from
                    // get() makes the result a failure.
                    val futures = controller.stores.map { store -> store.submit(StoreTask(store, 25)) }
                    for (future in futures) {
                        future.get()
                    }
                    HubLogger.debug("[Hub] Deleting entire hub directory ...", "BELMETOR-Core")
                    val directory = controller.directory
                    if (directory != null) {
                        FileUtils.deleteDirectory(directory)
                    }
                    // directory is set to null even when it was already null, so a second shutdown
                    // skips the deletion.
                    controller.directory = null
                    true
                }
                // The success or failure result goes to ResultReporter.getOrReport with the error
                // message, and its value is cast to Boolean?.
                return ResultReporter.getOrReport(12, "[Hub] Error while shutting down data hub.", result, false) as Boolean?
            }
            15 -> {
                val featuresToBeCachedList = ArrayList<CachedFeature>()
                val featuresInfo = FeatureCacheProvider.featureRepository().getFeatures()
                val cacheDirectory = FeatureCacheProvider.cacheStorage().getCacheDirectory()
                // Without a cache directory the file list is empty, no feature finds a path, and
                // the result is an empty list.
                val files: List<File> = if (cacheDirectory != null) {
                    DirectoryUtils.listFiles(cacheDirectory)
                } else {
                    ArrayList()
                }
                // index counts added features plus features whose cached file is missing. For
                // example, A added, B's file missing, C added gives A index 1, B skipped with
                // index bumped to 3, C index 3.
                var index = 1
                for (feature in featuresInfo) {
                    val fileName = feature.fileName
                    if (fileName != null) {
                        // The prefix is the part of fileName before TextHelpers.nameEndIndex; a
                        // feature with a null fileName or no matching file leaves index unchanged.
                        val prefix = fileName.substring(0, TextHelpers.nameEndIndex(fileName))
                        // Path of the first cached file that contains the prefix
                        val path = files.firstOrNull { it.path.contains(prefix) }?.path
                        if (path != null) {
                            val exists = File(path).exists()
                            if (!exists && feature.fileName != null) {
                                index++
                            }
                            if (feature.fileData != null && feature.fileName != null && exists) {
                                val readResult = AppStateHelper.readFile(path)
                                // A failed read skips the feature without changing index.
                                if (readResult.isSuccess) {
                                    val bytes = readResult.value as ByteArray
                                    val bytesCopy = Arrays.copyOf(bytes, bytes.size)
                                    val options = BitmapFactory.Options()
                                    // inSampleSize 2 decodes at half width and half height;
                                    // undecodable bytes give a null bitmap, which is stored as it
                                    // is.
                                    options.inSampleSize = 2
                                    val bitmap = BitmapFactory.decodeByteArray(bytesCopy, 0, bytesCopy.size, options)
                                    val name = feature.name
                                    val featureFileName = feature.fileName
                                    // Every "_e" anywhere in the path is removed, not only a
                                    // suffix.
                                    val filePath = path.replace("_e", "")
                                    val cachedFeature = CachedFeature()
                                    cachedFeature.index = index
                                    cachedFeature.name = name
                                    cachedFeature.fileName = featureFileName
                                    cachedFeature.filePath = filePath
                                    cachedFeature.bitmap = bitmap
                                    featuresToBeCachedList.add(cachedFeature)
                                    index++
                                }
                            }
                        }
                    }
                }
                return featuresToBeCachedList
            }
            else -> return HttpResponse2.parse(payload as String?)
        }
    }
}
