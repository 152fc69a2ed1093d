/*
 * Holds three untyped slots whose roles are fixed by whichever constructor built the instance,
 * plus a variant number, and uses them to serve many unrelated callbacks. These include paging
 * loads, network and post caching, bug and crash upload handling, token checks, consent storage,
 * media route setup, Cast launches, VAST fetching, HTTP response reading, indentation and tree
 * rendering, and dependency ordering. Each method casts the slots to the types it expects, so
 * calling a method on an instance built by a different constructor fails with ClassCastException.
 * Only onPageLoaded, onError and onSuccess switch on variant; every other method relies on the
 * slots alone.
 */
package unnamed

import com.instabug.chat.ui.ChatActivity
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.ui.custom.CircularImageView
import com.instabug.library.util.BitmapUtils.OnBitmapReady
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.media.MediaRouteSelector
import androidx.paging.PageKeyedDataSource
import com.auth0.android.Auth0Exception
import com.auth0.android.provider.TokenValidationException
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.ads2.E
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzag
import com.google.android.gms.measurement.internal.zzpa
import com.google.android.gms.measurement.internal.zzr
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedEntity
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import io.getstream.chat.android.client.call.RetrofitCall
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.WebSocket

/**
 * Shared handler whose behaviour is selected by [variant]; the meaning of
 * [primary], [secondary] and [tertiary] depends on the constructor used.
 */
class DelegatingHandler : NetworksRepository, PostsRepository, ChatLauncher, Callback, PeopleNearbyRepository,
    BugUploadCallback, NodeRenderer, PageObserver, ResponseCallAdapter, ScreenshotCallback, OnBitmapReady,
    AuthResultCallback, VastLoader, OnCompleteListener<Any?>, RemoteCall<CastDeviceClient, Any?>,
    OnSuccessListener<Any?>, UploadStatusCallback {

    /**
     * Set by every constructor; onPageLoaded and onError treat 12 as the after-page path, and
     * onSuccess treats 3 as the token-verifier path.
     */
    @JvmField
    var variant: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Sets only variant; the flag is ignored and all three slots stay null until assigned
     * directly.
     */
    constructor(variant: Int, flag: Boolean) {
        this.variant = variant
    }

    companion object {
        @JvmField
        var instance: DelegatingHandler? = null

        /**
         * Opens the chat screen from any context; the extras carry the chat number and optional
         * attachment under fixed keys.
         */
        @JvmStatic
        fun startChatActivity(context: Context, chatNumber: String?, attachment: Attachment?) {
            val intent: Intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chat_process", 164)
            intent.putExtra("chat_number", chatNumber)
            intent.putExtra("attachment", attachment)
            // 1 shl 16 is 0x10000, FLAG_ACTIVITY_NO_ANIMATION, and 1 shl 28 is 0x10000000,
            // FLAG_ACTIVITY_NEW_TASK; the latter lets a non-activity context start the screen.
            intent.addFlags(1 shl 16)
            intent.addFlags(1 shl 28)
            context.startActivity(intent)
        }

        /**
         * Replaces the stored people-nearby list by clearing before adding; if the dao is null
         * both steps are skipped and nothing changes. Needs an instance from the people-nearby
         * constructor, where secondary is the local data source.
         */
        @JvmStatic
        suspend fun replacePeopleNearby(handler: DelegatingHandler, items: List<Any?>) {
            val localDataSource = handler.secondary as PeopleNearbyLocalDataSource
            (localDataSource as PeopleNearbyLocalStore).peopleNearbyDao?.clear()
            (localDataSource as PeopleNearbyLocalStore).peopleNearbyDao?.addListItems(items)
        }
    }

    private fun onStartUpload() {}

    private fun onStopUpload() {}

    private fun onPauseUpload(vc: Disposable3) {
    }

    private fun onResumeUpload(vc: Disposable3) {
    }

    /**
     * Fetches the user's networks over GraphQL and replaces the local cache with them. Needs the
     * networks constructor, where secondary is remote and tertiary is local.
     */
    suspend fun refreshNetworks() {
        val localDataSource = tertiary as NetworksLocalDataSource
        val remoteDataSource = secondary as NetworksRemoteDataSource
        val response = GraphQlRequests.query((remoteDataSource as NetworksRemoteStore).client, UserNetworksQuery(10))
        val edges = (GraphQlResponses.requireData(response as GraphQlResponse) as UserNetworksData)
            .networks.edges as List<NetworkEdge>
        val networks = ArrayList<NetworksFeedEntity>()
        // map is used only for its side effect of appending one entity per edge; an edge with a
        // null node throws at the !! on the next line.
        edges.map { edge ->
            val id = edge.node!!.fields.id
            val node = edge.node
            val title = if (node != null) node.fields.title else ""
            val image = node?.fields?.image?.fields?.url
            val newPostCount = if (node != null) node.fields.newPostCount else 0
            networks.add(NetworksFeedEntity(id, title, image, newPostCount))
        }
        // Clearing before saving makes the cache mirror the latest response instead of merging
        // with older rows.
        val store = localDataSource as LocalStore
        (store.source as NetworksFeedDao).clearNetworks()
        (store.source as NetworksFeedDao).saveNetworkList(networks)
    }

    /**
     * Marks the bug held in secondary as "Disconnected" in the bug cache.
     */
    override fun onStart2() {
        val cacheManager = ServiceLocator.getBugCacheManager()
        val bugId = (secondary as Bug).id
        (cacheManager as BugDbCacheManager).updateStatus(bugId, "Disconnected")
    }

    /**
     * Removes and returns the first queued entry whose scheduled time is at or before now, or null
     * when none is due. It needs the default int constructor, which supplies the lock and list.
     */
    fun getSample(): RetryEntry? {
        val samples = secondary as ArrayList<RetryEntry?>
        val lock = primary as ReentrantLock
        try {
            lock.lock()
            // Takes the first due entry in list order, not the earliest scheduled one; a null
            // element makes the !! throw, which the catch below turns into a null result.
            val result: RetryEntry? = samples.firstOrNull { it!!.scheduledTime.compareTo(Date()) <= 0 }
            // When result is null this removal finds nothing and leaves the list as is.
            samples.remove(result)
            return result
        } catch (e: Exception) {
            Log.e(
                "RetryQueue",
                "getSample threw an unexpected exception: " + e.message,
                e
            )
            return null
        } finally {
            // The unlock runs on both the return and the exception path, so the lock is never left
            // held.
            lock.unlock()
        }
    }

    fun getPost(id: String): PostEntity? {
        return (primary as PostDao).getPost(id)
    }

    /**
     * Writes a newline and then i levels of indentation, each options.indentSize wide. For
     * example, i = 3 with indentSize 2 gives 6 spaces; a maxIndent of 4 caps it at 4, and a
     * maxIndent of -1 means no cap.
     */
    fun writeIndent(i: Int) {
        val writer = (secondary as OutputWriter).appendChar('\n')
        val options = tertiary as FormatOptions
        var width = i * options.indentSize
        val maxIndent = options.maxIndent
        // A negative level or indent size fails here, before any lookup in the table.
        Checks.checkArgument("width must be >= 0", width >= 0)
        Checks.checkCondition(maxIndent >= -1)
        if (maxIndent != -1) {
            width = Math.min(width, maxIndent)
        }
        val cachedIndents = Indents.SPACES
        val indent: String
        // Widths 0 to 20 are read from the cached table; anything wider is built as a fresh string
        // of spaces on each call.
        if (width < 21) {
            indent = cachedIndents[width]
        } else {
            val chars = CharArray(width)
            for (n in 0 until width) {
                chars[n] = ' '
            }
            indent = String(chars)
        }
        writer.appendText(indent)
    }

    /**
     * Runs the crash sync task on the executor in tertiary and blocks the caller for up to 3
     * seconds waiting for it.
     */
    fun syncMostRecentEarlyCrash() {
        val taskResult = runCatching {
            (tertiary as ExecutorService).submit(HandlerTask(this, 13)).get(3L, TimeUnit.SECONDS)
        }
        val exception = taskResult.exceptionOrNull()
        if (exception != null) {
            // A failure inside the task arrives wrapped as ExecutionException and goes to the
            // error reporter; a timeout or interruption takes the local log path instead.
            if (exception is ExecutionException) {
                ServiceLocator.logError(
                    "Failed to sync most recent early crash",
                    "BELMETOR-CR",
                    exception
                )
            } else {
                LogHelper.error("Failed to sync most recent early crash", exception)
            }
        }
    }

    /**
     * Builds the list of network tiles: an optional "see all" entry, one entry per cached network,
     * then a closing "discover" entry. For example, two cached networks give four items, and an
     * empty cache gives just the discover item.
     */
    suspend fun getNetworkItems(): Serializable {
        val localDataSource = tertiary as NetworksLocalDataSource
        val networkList = ((localDataSource as LocalStore).source as NetworksFeedDao)
            .getNetworkListFlow() as List<NetworksFeedEntity>
        val items = ListHelpers.newCheckedList("fragments", networkList)

        // The "see all" tile is added only when at least one network exists, and it shows the
        // first network's new-post count.
        if (!networkList.isEmpty()) {
            items.add(
                NetworkItem(
                    "SEE_ALL",
                    NetworkItemType.SEE_ALL,
                    "SEE_ALL",
                    null,
                    networkList.first().networkNewPostCounts
                )
            )
        }

        networkList.map {
            items.add(
                NetworkItem(
                    it.id,
                    NetworkItemType.NETWORK,
                    it.title,
                    it.image,
                    it.networkNewPostCounts
                )
            )
        }

        // The discover tile is always appended; it carries the last network's count, or 0 when the
        // list is empty.
        items.add(
            NetworkItem(
                "DISCOVER",
                NetworkItemType.DISCOVER,
                "DISCOVER",
                null,
                networkList.lastOrNull()?.networkNewPostCounts ?: 0
            )
        )

        return items
    }

    /**
     * Checks the decoded ID token in tertiary against the issuer, the client id and the request
     * parameters, then reports the outcome to the callback in primary. It is reached through
     * onSuccess when variant is 3.
     */
    fun onTokenResult(p: TokenSignatureVerifier) {
        val callback = primary as AuthCallback
        val manager = secondary as AuthManager
        // A null issuer throws NullPointerException here, before any check is made.
        val issuer = (manager.issuer as String?)!!
        val audience = (manager.account as AuthAccount).client.clientId
        val options = TokenCheckOptions(issuer, audience, p)
        val parameters = manager.parameters as LinkedHashMap<String, String>

        val maxAge = parameters["max_age"]
        // max_age is applied only when present and non-empty; a non-numeric value throws
        // NumberFormatException, which the catch below does not cover.
        if (!TextUtils.isEmpty(maxAge)) {
            options.maxAge = Integer.valueOf(maxAge!!)
        }

        options.nonce = parameters["nonce"]

        val now = Date(System.currentTimeMillis())
        // The clock is fixed to the moment of this call, so time-based claims are judged against
        // the current time.
        options.clock = now

        options.organization = parameters["organization"]

        try {
            TokenVerifier.verify(tertiary as DecodedToken, options, true)
            callback.onSuccess(null)
        } catch (e: TokenValidationException) {
            callback.onAuthError(e)
        }
    }

    fun savePage2(page: PageEntity) {
        (tertiary as PagesDao).savePage(page)
    }

    fun savePosts(posts: ArrayList<PostEntity>) {
        (primary as PostDao).savePostList(posts)
    }

    fun updateLoadingMore2(pageUpdate: PageLoadingMoreUpdate) {
        (tertiary as PagesDao).updateLoadingMore(pageUpdate)
    }

    /**
     * Keeps three maps in step: package to title, title to package, and package to i. Needs the
     * variant-27 constructor. A second package with the same title replaces the reverse entry for
     * that title.
     */
    fun putMapping(i: Int, packageName: String, title: String) {
        (primary as HashMap<String, String>)[packageName] = title
        (secondary as HashMap<String, String>)[title] = packageName
        (tertiary as HashMap<String, Int>)[packageName] = i
    }

    /**
     * Loads a VAST document from the URL after the macro replacer in tertiary has substituted its
     * placeholders, then parses it with the XML parser in secondary.
     */
    suspend fun fetchVast(url: String): FetchResult {
        val dataSource = (primary as VastDataSourceFactory)
            .create((tertiary as com.bitmovin.player.core.d.g).replaceVast(url))

        return when (val result = dataSource.fetch()) {
            is FetchSuccess -> {
                val body = result.value as String
                val parser = secondary as VastParser
                // Parse errors are caught so a malformed document becomes a FetchFailure tagged
                // XmlParsingError instead of an exception; a null message becomes "Unknown error".
                val parsed = runCatching { (parser.xmlParser as XmlDocumentParser).parse(body) }
                val error = parsed.exceptionOrNull()
                if (error == null) {
                    VastParser.toResult(parsed.getOrNull() as VastDocument?)
                } else {
                    FetchFailure(FetchError(error.message ?: "Unknown error", AdErrorType.XmlParsingError))
                }
            }
            is FetchFailure -> {
                result
            }
        }
    }

    /**
     * Sends the launch request to the Cast service through a parcel holding the id, the launch
     * options and the API metadata, then records source as the one pending launch.
     */
    override fun accept(client: CastDeviceClient, source: TaskCompletionSource<Any?>) {
        val castDeviceController = primary as CastController
        val androidId = secondary as String?
        val launchOptions = tertiary as LaunchOptions?
        castDeviceController.checkConnected()
        val complianceOptions = ComplianceOptions.newBuilder(client.context)
            .build()

        val service: com.google.android.gms.internal.cast.zza = client.service as CastDeviceService
        val apiMetadata = ApiMetadata.fromComplianceOptions(complianceOptions)
        val parcel: Parcel = service.zza()
        parcel.writeString(androidId)
        com.google.android.gms.internal.cast.zzc.zzc(parcel, launchOptions)
        com.google.android.gms.internal.cast.zzc.zzc(parcel, apiMetadata)
        // The parcel contents must be written in this order before the transact call, which uses
        // code 13 on the service binder.
        service.zzd(13, parcel)

        // Only one launch can be pending: an earlier source still waiting is failed with status
        // 2477 before the new one replaces it, all under the controller's lock.
        synchronized(castDeviceController.lock) {
            if (castDeviceController.pendingLaunchSource != null) {
                castDeviceController.failPendingLaunch(2477)
            }
            castDeviceController.pendingLaunchSource = source
        }
    }

    /**
     * Opens the chat screen for the chat number in tertiary, but only if the weakly held context
     * is still alive.
     */
    override fun onConnectionClosed() {
        val contextRef = primary as WeakReference<Context?>?
        if (contextRef != null) {
            val context = contextRef.get()
            if (context != null) {
                startChatActivity(context, tertiary as String?, null)
            }
        }
    }

    /**
     * Handles a Retrofit response for the paged criteria list. Variant 12 handles an after-page
     * load; any other variant handles the initial load.
     */
    override fun onPageLoaded(data: Any?) {
        when (variant) {
            12 -> {
                val response = data as retrofit2.Response?
                val params = secondary as PageKeyedDataSource.LoadParams<Int>
                val dataSource = primary as CriteriaDataSource
                val loadState = dataSource.loadState
                if (response != null && response.raw.isSuccessful) {
                    // When the requested key equals the known page count, there is no next page,
                    // so null ends paging; otherwise the next key is key + 1. For example, key 3
                    // with 5 pages gives 4.
                    val nextPageKey = if (params.key == dataSource.currentPage) {
                        null
                    } else (params.key as Number).toInt() + 1
                    val callback = tertiary as PageKeyedDataSource.LoadCallback<Int, Any?>
                    // A present body never has the expected page type, and a missing one fails below
                    if (response.body != null) {
                        throw ClassCastException()
                    }
                    callback.onResult((response.body as List<Any?>?)!!, nextPageKey)
                    loadState.postValue(NetworkState.LOADED)
                } else {
                    // A null or unsuccessful response posts an error state carrying the raw HTTP
                    // message, which may be null.
                    loadState.postValue(NetworkStates.error(response?.raw?.message))
                }
            }
            else -> {
                val response = data as retrofit2.Response?
                val dataSource = primary as CriteriaDataSource
                val loadState = dataSource.loadState
                // Any path that does not reach the return below, a null or unsuccessful response,
                // falls through to the error post at the end.
                if (response != null) {
                    val raw = response.raw
                    if (raw.isSuccessful) {
                        val rawPageCount = raw.headers["x-total"]
                        dataSource.currentPage = if (rawPageCount != null) {
                            // The page count is the x-total header divided by the load size,
                            // rounded up. For example, 95 items at 20 per page gives 5. A missing
                            // header leaves currentPage null, and a non-numeric header throws
                            // NumberFormatException.
                            val pageSize = (secondary as PageKeyedDataSource.LoadInitialParams<Int>).requestedLoadSize
                            (Integer.parseInt(rawPageCount) + pageSize - 1) / pageSize
                        } else null

                        val callback = tertiary as PageKeyedDataSource.LoadInitialCallback<Int, Any?>
                        // A present body never has the expected page type, and a missing one fails below
                        if (response.body != null) {
                            throw ClassCastException()
                        }
                        // The initial page has no previous key, and the next key is always 2,
                        // whatever page count was stored.
                        callback.onResult((response.body as List<Any?>?)!!, null, 2)
                        loadState.postValue(NetworkState.LOADED)
                        return
                    }
                }
                loadState.postValue(NetworkStates.error(response?.raw?.message))
            }
        }
    }

    /**
     * Renders only entry nodes, through their start-rendering path; any other key is ignored.
     */
    override fun renderEntry(ytd1: Key3, i: Int) {
        if (ytd1 is EntryNode) {
            renderTyped(ytd1, i)
        }
    }

    /**
     * Handles a failed bug upload. A rate-limit error stores the time until which reporting is
     * blocked and clears the bug; any other error is only logged. Both cases then go on to failure
     * reporting.
     */
    override fun onSuccess3(p0: Any?) {
        val throwable = p0 as Throwable
        val bug = secondary as Bug
        if (throwable is RateLimitedException) {
            val context = primary as Context
            // The rate limit's value is treated as seconds and turned into milliseconds. For
            // example, 60 with a start time of 1,000,000 ms stores 1,060,000 as the end of the
            // block.
            val duration = throwable.i.toLong() * 1000

            val lastBugRequestTime =
                BugReportingPreferences.getPreferences()
                    ?.getLong("last_bug_reporting_request_started_at", 0L) ?: 0L
            val editor = BugReportingPreferences.getPreferences()?.edit()
            editor?.putLong("bug_reporting_rate_limited_until", lastBugRequestTime + duration)
                ?.apply()

            SdkLog.debug(
                "BELMETOR-BR",
                "You've reached the maximum number of requests in Bug Reporting. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits"
            )
            BugCleanup.clear(bug, context)
        } else {
            SdkLog.error("BELMETOR-BR", "Something went wrong while uploading bug")
        }

        ErrorReporter.instance.report(throwable)
        // Only I/O failures clear the upload-in-progress flag here; other errors leave it as
        // handleFailure finds it.
        if (throwable is IOException) {
            BugUploader.uploadInProgress = false
        }
        BugUploader.handleFailure(bug, throwable)
    }

    /**
     * Stores a consent after the validator accepts it, replacing any consent with the same
     * description. It runs under this instance's monitor, so concurrent adds on one instance do
     * not interleave.
     */
    fun addUserConsent(consentId: String?, key: String?, description: String?, isMandatory: Boolean, checked: Boolean) {
        synchronized(this) {
            val preferences = BugReportingPreferences.getPreferences()
            // A missing preference store or key counts as enabled; only an explicit false skips
            // storing and logs the error below.
            val enabled = preferences?.getBoolean("user_consent", true) ?: true
            if (enabled) {
                val validator = secondary as UserConsentValidator
                val userConsent = UserConsent(consentId, key, description, isMandatory, checked)
                val currentIds = (primary as UserConsentRepository).getConsents().keys

                // The validator sees the keys already stored and may reject the consent by
                // returning null, in which case nothing is removed or added.
                val consentToSave = validator.validate(userConsent, currentIds)
                if (consentToSave != null) {
                    removeConsentByValue(description)
                    val consentKey = consentToSave.key
                    // A validated consent with a null key is dropped after the old one with the
                    // same description has already been removed.
                    if (consentKey != null) {
                        (primary as UserConsentRepository).getConsents()[consentKey] = consentToSave
                    }
                }
                return
            }
            SdkLog.error(
                "BELMETOR-BR",
                "{BugReporting.addUserConsent} User consent wasn\u2019t added as the feature seems to be disabled for your Belmetor company account. Please contact support for more information."
            )
        }
    }

    /**
     * Records the result of one measurement row upload. It must run on the uploader's worker
     * thread and logs, stores and publishes one of three statuses.
     */
    override fun onUploadResult(statusCode: Int, exception: Throwable?, response: ByteArray?) {
        val uploader = primary as MeasurementUploader
        uploader.checkOnWorkerThread()
        val row = tertiary as zzpa
        val status: UploadStatus

        // Only 200, 204 or 304 with no exception count as success.
        if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && exception == null) {
            val logger = (uploader.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            logger.verboseLog.write(row.h, "[sgtm] Upload succeeded for row_id")
            status = UploadStatus.SUCCESS
        } else {
            val logger = (uploader.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            logger.errorLog.writeDetails(
                "[sgtm] Upload failed for row_id. response, exception",
                row.h,
                statusCode,
                exception
            )
            // A failed status code is matched as a string against the configured comma-separated
            // list. For example, 503 with a list "429,503" gives BACKOFF; a code outside the list
            // gives FAILURE.
            status = if ((MeasurementConfig.backoffResponseCodes.get(null) as String).split(",")
                    .contains(statusCode.toString())
            ) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }

        val statusHolder = secondary as AtomicReference<UploadStatus>
        val client = (uploader.service as MeasurementService).serviceClient()
        val rowId = row.h
        val statusUpdate = zzag(rowId, status.code(), row.m)
        client.verifyThread()
        client.verifyReady()
        // The status update is posted only with app info present; the null check throws first if
        // it is missing.
        val appInfo: zzr? = client.getAppInfo(true)
        Preconditions.checkNotNull(appInfo)
        client.post(ClientTask(client, appInfo, statusUpdate, 16))
        val logger = (uploader.service as MeasurementService).logger
        MeasurementService.checkInitialized(logger)
        logger.verboseLog.writeWithStatus(rowId, "[sgtm] Updated status for row_id", status)

        // Setting the status and calling notifyAll under the holder's monitor wakes any thread
        // waiting on that holder for this upload's result.
        synchronized(statusHolder) {
            statusHolder.set(status)
            (statusHolder as java.lang.Object).notifyAll()
        }
    }

    override fun onItemEvent(vc: Disposable3) {
        // No-op
    }

    /**
     * Releases the screenshot session, then opens the chat screen with the captured image as an
     * offline attachment, if the context is still alive.
     */
    override fun onScreenshotCaptured(uri: Uri) {
        SdkLog.verbose("BELMETOR-BR", "ExtraScreenshot Captured Uri: $uri")
        (secondary as ScreenshotSession).release()
        val contextRef = primary as WeakReference<Context?>?
        if (contextRef != null) {
            val context = contextRef.get()
            if (context != null) {
                val chatNumber = tertiary as String?
                val attachment = Attachment()

                attachment.state = "offline"
                attachment.type = "extra_image"
                attachment.localPath = uri.path
                attachment.name = uri.lastPathSegment

                startChatActivity(context, chatNumber, attachment)
            }
        }
    }

    /**
     * Handles a successful bug upload. It stores the returned temporary token and moves the bug to
     * the logs-ready state, both in memory and in the cache, before the log upload starts.
     */
    override fun onParse(result: Any?) {
        val tempToken = result as String?
        val uploader = tertiary as BugUploader
        SdkLog.debug(
            "BELMETOR-BR",
            "Bug uploaded successfully, setting bug TemporaryServerToken"
        )
        val bug = secondary as Bug
        bug.temporaryServerToken = tempToken
        val state = BugState.LOGS_READY_TO_BE_UPLOADED
        bug.state = state
        val values = ValuesBuilder()

        // A null token leaves the cached token column untouched; the state column is always
        // written.
        if (tempToken != null) {
            values.put("temporary_server_token", tempToken, true)
        }
        values.put("bug_state", state.name, true)
        val bugId = bug.id
        if (bugId != null) {
            // Without a bug id the cache is not updated, yet the in-memory bug and the log upload
            // still proceed.
            ServiceLocator.getBugCacheManager()
            BugDbCacheManager.update(bugId, values)
        }

        val editor = BugReportingPreferences.getPreferences()?.edit()
        // Resetting the request start time to 0 means a later rate-limit block is measured from 0
        // until a new request records its start.
        editor?.putLong("last_bug_reporting_request_started_at", 0L)?.apply()
        uploader.uploadBugLogs(bug, primary as Context?)
        uploader.onUploadFinished()
    }

    override fun getResponseType(): Type? {
        return primary as Type?
    }

    override fun onError2(p0: IOException) {
        BugUploader.handleFailure(secondary as Bug, p0)
    }

    /**
     * Chooses the rendering path by node kind: the exact BoundNode class, then any EntryNode, and
     * otherwise SectionNode.
     */
    override fun renderDispatch(key: Key3, i: Int) {
        // This is an exact class match, so a subclass of BoundNode skips this branch and must
        // match one of the checks below.
        if (key.javaClass == BoundNode::class.java) {
            renderBound(key as BoundNode, 0, i)
            return
        }
        if (key is EntryNode) {
            renderItem(key, i)
            return
        }

        // A key that is none of the three kinds throws ClassCastException here.
        renderSection(key as SectionNode, i)
    }

    /**
     * Retries loading the avatar while the binding reports it is not ready; once it is ready, the
     * failure only makes sure the avatar view is visible.
     */
    override fun onBitmapFailedToLoad() {
        val botChatAvatar: View = secondary as View
        val botBinding = tertiary as BotAvatarBinding

        if (!botBinding.isAvatarReady) {
            botBinding.reload()
        } else {
            if (botChatAvatar.visibility != View.VISIBLE) {
                botChatAvatar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes the bitmap, image view and avatar view to a task run on the main thread, so view
     * changes happen on the UI thread whatever thread delivered the bitmap.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        val imageView = primary as CircularImageView?
        val avatar = secondary as View?
        MainThread.run(AvatarBitmapTask(this, imageView, bitmap, avatar))
    }

    override fun onComplete() {
        // No-op
    }

    /**
     * Both variants post the same error state with the throwable's message, which may be null, to
     * the data source's load state.
     */
    override fun onError(p0: Throwable?) {
        when (variant) {
            12 -> {
                val loadState = (primary as CriteriaDataSource).loadState
                loadState.postValue(NetworkStates.error(p0?.message))
            }
            else -> {
                val loadState = (primary as CriteriaDataSource).loadState
                loadState.postValue(NetworkStates.error(p0?.message))
            }
        }
    }

    /**
     * Passes the network failure to the error sink in primary.
     */
    override fun onFailure(call: Call, e: IOException) {
        (primary as ResultSink).accept(e)
    }

    /**
     * Reads the body up to the transport's byte limit and hands the bytes, status code and message
     * to the success sink. Encodings other than gzip or identity, or a body over the limit, go to
     * the error sink instead.
     */
    override fun onResponse(call: Call, response: Response) {
        val transport = tertiary as HttpTransport
        val onSuccess = secondary as ResultSink
        val onError = primary as ResultSink
        val maxResponseSize = transport.maxResponseBytes
        val responseBody = response.body
        try {
            run readBody@{
                val contentEncoding = response.header("Content-Encoding")
                if (contentEncoding != null && !"gzip".equals(
                        contentEncoding,
                        ignoreCase = true
                    ) && !"identity".equals(contentEncoding, ignoreCase = true)
                ) {
                    onError.accept(IOException("Unsupported Content-Encoding: $contentEncoding"))
                    return@readBody
                }
                val isGzip = "gzip".equals(contentEncoding, ignoreCase = true)
                // Allowing one byte past the limit is what lets an oversized body be detected;
                // without it the buffer would stop exactly at the limit and pass the size check
                // below.
                val readLimit = if (maxResponseSize == Long.MAX_VALUE) Long.MAX_VALUE else 1L + maxResponseSize
                val buffer = ResponseBuffer()
                try {
                    val source: ByteSource = if (isGzip) {
                        GzipByteSource(responseBody!!.source())
                    } else {
                        responseBody!!.source()
                    }
                    // Stops as soon as the buffer grows past the limit or the source reports end
                    // of stream with -1.
                    while (buffer.size <= maxResponseSize && source.read(buffer, readLimit - buffer.size) != -1L) {
                        // Read until we exceed limit or reach end of stream
                    }
                } catch (e: IOException) {
                    // A read error is only logged; whatever was buffered before it still goes
                    // through the size check and is delivered.
                    HttpTransport.logger.log(Level.WARNING, "Failed to read response body", e)
                }
                val bodySize = buffer.size
                if (bodySize > maxResponseSize) {
                    onError.accept(
                        IOException("HTTP response body exceeded limit of $maxResponseSize bytes")
                    )
                    return@readBody
                }
                val fullBody = buffer.readByteArray(bodySize)
                onSuccess.accept(
                    HttpResult(
                        response.code,
                        response.message,
                        fullBody
                    )
                )
            }
        } catch (e: Throwable) {
            if (responseBody != null) {
                try {
                    responseBody.close()
                } catch (closeError: Throwable) {
                    e.addSuppressed(closeError)
                }
            }
            throw e
        }
        responseBody?.close()
    }

    /**
     * Variant 3 treats the result as a token verifier; every other variant applies the result's
     * route selector to the action provider and then completes the deferred with the menu item.
     */
    override fun onSuccess(p0: Any?) {
        when (variant) {
            3 -> onTokenResult(p0 as TokenSignatureVerifier)
            else -> {
                val provider = primary as MediaRouteActionProvider
                val callbackDeferred = secondary as TaskCompletionSource<MenuItem?>
                val menuItem: MenuItem? = tertiary as MenuItem?
                val session: RouteSelectorSource? = p0 as RouteSelectorSource?
                if (session != null) {
                    val selector: MediaRouteSelector? = session.routeSelector()
                    if (selector != null) {
                        provider.setRouteSelector(selector)
                    }
                }
                // The deferred completes even when the session or selector is null, so waiters are
                // never left hanging on a missing selector.
                callbackDeferred.setResult(menuItem)
            }
        }
    }

    fun renderItem(en: EntryNode, i: Int) {
        en.render(secondary as OutputWriter?, tertiary as FormatOptions?)
    }

    /**
     * Wraps the request in a Retrofit-style call using the parser and coroutine scope from the
     * constructor that takes a response type.
     */
    override fun createRetrofitCall(call: HttpRequest2): Any {
        return RetrofitCall(call, secondary as JsonResponseParser, tertiary as CoroutineScope2)
    }

    fun renderSection(yta1: SectionNode, i: Int) {
        yta1.render(secondary as OutputWriter?, tertiary as FormatOptions?)
    }

    fun renderTyped(en: EntryNode, i: Int) {
        en.renderStart(secondary as OutputWriter?, tertiary as FormatOptions?)
    }

    /**
     * Always sets bit 1 in the flags passed to the content renderer, in addition to any bits the
     * caller supplied.
     */
    fun renderBound(node: BoundNode, flags: Int, index: Int) {
        NodeRendering.renderContent(secondary as OutputWriter?, node.content(), tertiary as FormatOptions?, flags or 1)
    }

    /**
     * Removes at most one consent, the first whose description equals identifier; a null
     * identifier removes nothing.
     */
    fun removeConsentByValue(identifier: String?) {
        val repository = primary as UserConsentRepository
        val consentIdToRemove = identifier?.let { idToRemove ->
            repository.getConsents()
                .filterValues { (it as UserConsent).description == idToRemove }
                .keys
                .firstOrNull()
        }

        consentIdToRemove?.let {
            repository.getConsents().remove(it)
        }
    }

    /**
     * Depth-first topological ordering: a node is added to sorted only after all its dependencies
     * have been visited through this same handler. Nodes currently on the path are kept in
     * tertiary to detect cycles.
     */
    fun visit(dependency: DependencyNode) {
        val dependents = tertiary as HashSet<DependencyNode>
        val sorted = secondary as ArrayList<DependencyNode>

        // Nodes already placed are skipped, so shared dependencies appear once.
        if (sorted.contains(dependency)) {
            return
        }
        // Meeting a node still on the current path means the graph loops back on itself; the
        // message lists the nodes on that path.
        if (dependents.contains(dependency)) {
            throw IllegalStateException("Cyclic dependency chain found: $dependents")
        }
        dependents.add(dependency)
        dependency.visitDependencies(this)
        dependents.remove(dependency)
        // This is checked again because visiting dependencies may already have placed this node.
        if (!sorted.contains(dependency)) {
            // Priority nodes go to the front of the list and all others are appended, so priority
            // nodes come before everything else.
            if (PriorityNode::class.java.isAssignableFrom(dependency.javaClass)) {
                sorted.add(0, dependency)
            } else {
                sorted.add(dependency)
            }
        }
    }

    fun isSameQuality(quality: VideoQuality?): Boolean =
        quality?.bitrate != playbackQuality?.bitrate
                || quality?.codec != playbackQuality?.codec
                || quality?.height != playbackQuality?.height
                || quality?.width != playbackQuality?.width

    override fun onAuthError(p0: Auth0Exception) {
        val error = p0 as TokenValidationException
        (primary as AuthCallback).onAuthError(error)
    }

    /**
     * Reads the player's current video data once and keeps it in secondary; later reads return the
     * kept value until secondary is cleared back to null.
     */
    val playbackQuality: VideoQuality?
        get() {
            if (secondary as VideoQuality? == null) {
                secondary = (primary as Player).playbackVideoData
            }
            return secondary as VideoQuality?
        }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * When the task completes, this removes the token's entry under the registry's lock and
     * cancels the scheduled remover without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = primary as TaskRegistry
        val tokenName = secondary as String?
        val tokenRemover = tertiary as ScheduledFuture<*>

        synchronized(registry.tasks) { registry.tasks.remove(tokenName) }
        tokenRemover.cancel(false)
    }

    constructor(tertiary: Any?, primary: Any?, secondary: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Seeds a counter in secondary from 16 random bits times 10000, so it starts between 0 and
     * 655,350,000 in steps of 10000.
     */
    constructor(sequenceConfig: SequenceConfig?) {
        variant = 26
        tertiary = sequenceConfig
        secondary = AtomicLong((RandomSource.random.nextLong() and 0xffffL) * 10000L)
    }

    constructor(
        repository: UserConsentRepository,
        userConsentValidator: UserConsentValidator,
        configurationsProvider: ConfigurationsProvider
    ) {
        variant = 22
        primary = repository
        secondary = userConsentValidator
        tertiary = configurationsProvider
    }

    constructor(cacheHandler: CrashCacheHandler, uploader: CrashUploader, executor: ExecutorService) {
        variant = 20
        primary = cacheHandler
        secondary = uploader
        tertiary = executor
    }

    constructor(uploader: BugUploader?, bug: Bug?, context: Context?) {
        variant = 19
        tertiary = uploader
        secondary = bug
        primary = context
    }

    constructor(dataSourceFactory: E, vastParser: VastParser, macroReplacer: com.bitmovin.player.core.d.g) {
        variant = 21
        primary = dataSourceFactory
        secondary = vastParser
        tertiary = macroReplacer
    }

    constructor(player: Player) {
        variant = 6
        primary = player
    }

    /**
     * Variant 27 creates the three maps putMapping uses; any other value creates the lock, list
     * and callback that getSample relies on.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            27 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = ReentrantLock()
                secondary = ArrayList<Any?>()
                tertiary = QueueCallback(14)
            }
        }
    }

    constructor(networksDataSource: NetworksDataSource, cratePostDataSource: CreatePostDataSource, profileRefresher: ProfileRefresher) {
        variant = 2
        primary = networksDataSource
        secondary = cratePostDataSource
        tertiary = profileRefresher
    }

    constructor(
        networksUpdateState: NetworksUpdateState,
        networksRemoteDataSource: NetworksRemoteDataSource,
        networksLocalDataSource: NetworksLocalDataSource
    ) {
        variant = 1
        primary = networksUpdateState
        secondary = networksRemoteDataSource
        tertiary = networksLocalDataSource
    }

    constructor(postDao: PostDao, usersDao: UsersDao, pagesDao: PagesDao) {
        variant = 7
        primary = postDao
        secondary = usersDao
        tertiary = pagesDao
    }

    constructor(
        remoteDataSource: PeopleNearbyRemoteDataSource,
        localDataSource: PeopleNearbyLocalDataSource,
        peopleNearbyRemoteMediator: PeopleNearbyRemoteMediator
    ) {
        variant = 5
        primary = remoteDataSource
        secondary = localDataSource
        tertiary = peopleNearbyRemoteMediator
    }

    constructor(context: Context) {
        variant = 0
        primary = context
        secondary = ArrayList<Any?>()
    }

    /**
     * Prepares visit: primary holds the input items, secondary an empty output list sized to them,
     * and tertiary the in-progress set.
     */
    constructor(items: ArrayList<*>) {
        variant = 9
        primary = items
        secondary = ArrayList<Any?>(items.size)
        tertiary = HashSet<Any?>(3)
    }

    /**
     * Opens the socket at construction, passing a listener bound to this instance, so socket
     * events can arrive before the constructor finishes.
     */
    constructor(parser: JsonResponseParser, socketCreator: SocketCreator) {
        variant = 15
        primary = parser
        secondary = socketCreator.invoke(SocketListener(this)) as WebSocket
        tertiary = SharedFlows.create(0, 100, null, 5)
    }

    constructor(responseType: Type, parser: JsonResponseParser, coroutineScope: CoroutineScope2) {
        variant = 10
        primary = responseType
        secondary = parser
        tertiary = coroutineScope
    }

    constructor(argumentRange: IntRange, unboxParameters: Array<List<*>?>, method: Method?) {
        variant = 16
        primary = argumentRange
        secondary = unboxParameters
        tertiary = method
    }

    /**
     * Fills in the two default transforms and a null option.
     */
    constructor(source: StateSource?) : this(source, FirstTransform.INSTANCE, SecondTransform.INSTANCE, null)

    constructor(
        source: Any?,
        first: Function3<*, *, *, *>?,
        second: Function3<*, *, *, *>?,
        option: ExtraOption?
    ) {
        variant = 14
        primary = source
        secondary = first
        tertiary = second
    }
}
