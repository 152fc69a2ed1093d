/*
 * Stores two untyped slots, primary and secondary, whose contents are fixed by the constructor
 * that ran, and each method casts them back to the types that constructor put there. Calling a
 * method on an instance built by a different constructor fails with ClassCastException, and the
 * only method that branches on typeId is then. The class covers bug-report request callbacks,
 * moving bugs from a plain table into an encrypted store, a queue for resolving wrapper ads, a
 * Compose DrawContext backed by a layer draw scope, a Cast service call, Play Services task
 * callbacks and continuations, a non-fatal occurrence insert, and bitmap delivery.
 */
package unnamed

import com.instabug.library.internal.storage.cache.dbv2.migration.MigrationInterruptedException
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.internal.firebase_auth_api.zzv
import com.google.android.gms.internal.measurement.zzde
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbu
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService

class CacheController : RequestCallbacks, ResponseCallbacks, DrawContext, OnSuccessListener<Any?>,
    RemoteCall<CastServiceClient, TaskCompletionSource<Any?>>, Continuation<Any?, Any?>, DatabaseTask,
    OnCompleteListener<Any?>, BitmapListener {

    /**
     * Records which constructor built the instance; then() returns the reCAPTCHA client task for
     * 12 and runs the messenger path for any other value, so 12 can only come from one of the two
     * constructors that take typeId as an argument.
     */
    val typeId: Int
    /**
     * Mutable because fileCache() fills it in on first use after construction; every other method
     * only reads it.
     */
    var primary: Any?
    val secondary: Any?

    constructor(typeId: Int, primary: Any?, flag: Boolean, secondary: Any?) {
        this.typeId = typeId
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes secondary before primary, the reverse of the constructor above, so callers must pass
     * arguments in this order.
     */
    constructor(secondary: Any?, primary: Any?, typeId: Int) {
        this.typeId = typeId
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * The encrypted store goes into primary and the shared plain store into secondary; the plain
     * store is created on ServiceLocator first if absent, so this field and ServiceLocator hold
     * the same instance.
     */
    constructor() {
        typeId = 7
        primary = ServiceLocator.getEncryptedBugStore()
        if (ServiceLocator.plainBugStore == null) {
            ServiceLocator.plainBugStore = LegacyBugStore(26)
        }
        secondary = ServiceLocator.plainBugStore
    }

    /**
     * Registers a SessionCallback that holds this object with the cast context's delegate; primary
     * begins as an empty HashSet.
     */
    constructor(castContext: CastContextHolder, listener: SessionListener) {
        typeId = 13
        secondary = listener
        val callback = SessionCallback(this)
        castContext.delegate.zzC(callback)
        primary = HashSet<Any?>()
    }

    constructor(synchronousUploader: SynchronousUploader, executor: ExecutorService) {
        typeId = 3
        primary = synchronousUploader
        secondary = executor
    }

    constructor(drawScope: LayerDrawScope) {
        typeId = 5
        secondary = drawScope
        // The transform receives this object, so it reads and writes canvas and size through the
        // DrawContext properties below, which all go to the same layer state.
        primary = DrawTransformImpl(this, 10)
    }

    constructor(configurationsProvider: ConfigurationsProvider) {
        typeId = 8
        primary = configurationsProvider
        // The map is built lazily by an initializer that receives this object; getEventsMap()
        // forces it.
        secondary = lazy(LazyInitializer(this, 24))
    }

    constructor(configsProvider: ConfigsProvider) {
        typeId = 6
        primary = configsProvider
        secondary = LinkedHashMap<Any, Any>()
    }

    constructor(ads: List<VastAd>, resolver: WrapperResolver) {
        typeId = 9
        primary = resolver
        // Builds the pending queue: ads are ordered by AdComparator(3) and each starts with an
        // empty wrapper chain; the list is mutable because resolveWrapper inserts at the front and
        // nextResolution removes from it.
        secondary = ads.sortedWith(AdComparator(3)).map { PendingAd(it, emptyList()) }.toMutableList()
    }

    constructor(context: Context) {
        typeId = 0
        secondary = context
        // primary stays null so that fileCache() can create the cache directory on first call.
        primary = null
    }

    /**
     * Forwards to the ReportBugCallbacks held in primary, as onNetworkError does.
     */
    override fun onDisconnected() {
        (primary as ReportBugCallbacks).onDisconnected()
    }

    /**
     * Resolves a wrapper ad and queues the ads it yields at the front of the pending list.
     * Returns a failure result when resolution fails, otherwise null.
     */
    suspend fun resolveWrapper(wrapper: WrapperAd, chain: List<WrapperAd>): AdResolution? {
        // The constant 5 and the chain of wrappers already followed are passed to the resolver
        // unchanged.
        val result = (primary as WrapperResolver).resolve(wrapper, 5, chain)
        return when (result) {
            is FailedResult -> FailedAdResolution(result.error as VastError, wrapper, chain)
            is SuccessResult -> {
                val ads = result.value as Iterable<VastAd>
                val sequenced = ArrayList<VastAd>()
                val standalone = ArrayList<VastAd>()
                for (ad in ads) {
                    // Ads that carry a sequence number form an ordered pod; the rest are
                    // candidates for a single standalone ad.
                    if (ad.sequence != null) {
                        sequenced.add(ad)
                        continue
                    }
                    standalone.add(ad)
                }
                // Sequenced ads are played in order; otherwise only the first standalone ad is used
                val selected = sequenced.sortedWith(AdComparator(4)).takeIf { it.isNotEmpty() }
                    ?: standalone.take(1)
                // Example: if the wrapper yields A(sequence 2), B(sequence 1) and C(no sequence),
                // A and B are queued in AdComparator(4) order and C is dropped; if it yields only
                // C and D, just C is queued. Inserting at index 0 processes them before any ads
                // still waiting, and each carries chain + wrapper.
                val pendingAds = secondary as ArrayList<PendingAd>
                pendingAds.addAll(0, selected.map { PendingAd(it, chain + wrapper) })
                // Null means nothing resolved yet, so nextResolution keeps taking from the queue;
                // if the wrapper yielded no ads, nothing was queued.
                null
            }
        }
    }

    override fun accept(client: CastServiceClient, source: TaskCompletionSource<Any?>) {
        val castClient = primary as CastSessionClient
        val payload = secondary as String
        // Verifies the connection before any parcel is built or sent.
        castClient.verifyConnected()
        val options = ComplianceOptions.newBuilder(client.context).build()
        val service = client.service as CastServiceBinder
        val metadata = ApiMetadata.fromComplianceOptions(options)
        val parcel = service.zza()
        parcel.writeString(payload)
        com.google.android.gms.internal.cast.zzc.zzc(parcel, metadata)
        // The request is sent before the pending-result slot is checked, so a call that finds the
        // slot taken has already sent its payload.
        service.zzd(5, parcel)
        // Under the client's lock at most one pending result is held; a second call while one is
        // waiting gets its task failed with status 2001 instead of replacing the first.
        synchronized(castClient.lock) {
            if (castClient.pendingResult == null) {
                castClient.pendingResult = source
                return
            }
            source.setException(ApiExceptionUtil.fromStatus(Status(2001)))
        }
    }

    fun onEvent(event: CoreEvent) {
        // Processing is moved onto the background executor; the runnable receives both the event
        // and this object.
        BackgroundExecutor.execute(EventRunnable(event, this, 0))
    }

    /**
     * Moves bugs from the plain table into the encrypted store. If the migration fails,
     * the plain table's content is dropped.
     */
    fun migrateBugsToEncryptedDb(context: Context) {
        // Every path, including the early return when no table exists, ends in the finally block
        // that closes the plain store.
        val plainStore = secondary as BugStore
        try {
            if (!bugsTableExists()) {
                return
            }
            val bugs = plainStore.getAllBugs(context)
            if (bugs.isNotEmpty()) {
                SdkLogger.logDebug("BELMETOR-BR", "Migrating " + bugs.size + " bugs to encrypted table")
                // Each bug with an id is inserted into the encrypted store and then deleted from
                // the plain one; bugs without an id are left where they are.
                for (bug in bugs) {
                    val id = bug.id
                    if (id != null) {
                        try {
                            (primary as BugStore).insert(bug)
                        } catch (e: JSONException) {
                            IncidentReporter.reportNonFatal(
                                0,
                                "Failed to migrate bug with id $id to encrypted DB, dropping it.",
                                e
                            )
                        }
                        // Runs whether or not the insert threw JSONException, so a bug that fails
                        // to convert is dropped rather than retried.
                        plainStore.delete(id)
                    }
                }
            }
        } catch (e: Exception) {
            if (ServiceLocator.plainBugStore == null) {
                ServiceLocator.plainBugStore = LegacyBugStore(26)
            }
            val db = DatabaseManager.getInstance().openDatabase()
            db.beginTransaction()
            try {
                db.delete("bugs_table", null, null)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                synchronized(db) {}
            }
            SdkLogger.logError("BELMETOR-BR", "Failed to migrate bugs to encrypted DB, dropping them.", e)
            IncidentReporter.reportNonFatal(
                0,
                "Failed to migrate bugs to encrypted DB, dropping them.",
                MigrationInterruptedException(e.message)
            )
            return
        } finally {
            plainStore.closeDatabase()
        }
    }

    /**
     * Only valid on an instance from the ConfigurationsProvider constructor; the first call runs
     * the lazy initializer and later calls return the same map.
     */
    fun getEventsMap(): LinkedHashMap<Any, Any> {
        return (secondary as Lazy<*>).value as LinkedHashMap<Any, Any>
    }

    override fun onFailed(o: Any?) {
        val e = o as Throwable
        val callbacks = primary as ReportBugCallbacks
        // Rate-limit failures go straight to the callbacks without being reported or logged; every
        // other error is reported as a non-fatal and logged first, and both paths end in
        // callbacks.onFailed.
        if (e is RateLimitedException) {
            callbacks.onFailed(e)
            return
        }
        IncidentReporter.reportNonFatal(0, "Reporting bug got an error: " + e.message, e)
        SdkLogger.logError("BELMETOR-BR", "reportingBugRequest got error: " + e.message, e)
        callbacks.onFailed(e)
    }

    fun buildUri(): Uri {
        // Expects a UriFactory in primary and a Context in secondary, which only the two generic
        // constructors can supply.
        return (primary as UriFactory).create(secondary as Context) as Uri
    }

    /**
     * These DrawContext properties read and write the layer draw scope's state directly, so the
     * scope, this object and its transform always see the same canvas, density, direction and
     * size.
     */
    override var canvas: Canvas
        get() = (secondary as LayerDrawScope).state.canvas
        set(value) {
            val state = (secondary as LayerDrawScope).state
            state.canvas = value
        }

    override var density: Density
        get() = (secondary as LayerDrawScope).state.density
        set(value) {
            val state = (secondary as LayerDrawScope).state
            state.density = value
        }

    override var layoutDirection: LayoutDirection
        get() = (secondary as LayerDrawScope).state.layoutDirection
        set(value) {
            val state = (secondary as LayerDrawScope).state
            state.layoutDirection = value
        }

    override var size: Size
        get() = (secondary as LayerDrawScope).state.size
        set(value) {
            (secondary as LayerDrawScope).state.size = value
        }

    /**
     * Returns the single transform created in the constructor, not a new one per call.
     */
    override val transform: DrawTransform
        get() = primary as DrawTransformImpl

    fun fileCache(): File {
        // The first call builds a File named volley under the context's cache dir and keeps it in
        // primary; later calls return that same File without touching secondary.
        if ((primary as File?) == null) {
            primary = File((secondary as Context).cacheDir, "volley")
        }
        return primary as File
    }

    fun sendEvent(eventId: Long, eventType: String, sessionId: String, context: Bundle?) {
        try {
            (primary as zzde).zzf(eventType, sessionId, context, eventId)
        } catch (e: RemoteException) {
            val scion = (secondary as AppMeasurementDynamiteService).a
            if (scion != null) {
                val logger = scion.logger
                MeasurementScion.ensureInitialized(logger)
                logger.errorLog.log(e, "Event interceptor threw exception")
            }
        }
    }

    /** Takes pending ads in order until one of them resolves; null once none are left. */
    suspend fun nextResolution(): AdResolution? {
        // Example: queue [W1, I2]; if W1 yields no ads resolveWrapper returns null and the loop
        // moves on to I2, returning ResolvedInlineAd(I2). If W1 yields I3, the queue becomes [I3,
        // I2] and I3 is returned with chain [W1]. A failed wrapper ends the loop with its failure.
        var resolution: AdResolution?
        do {
            val pendingAds = secondary as ArrayList<PendingAd>
            // An empty queue ends the search with null.
            val pending = pendingAds.removeFirstOrNull() ?: return null
            val ad = pending.ad
            val chain = pending.chain
            resolution = when (ad) {
                is InlineAd -> ResolvedInlineAd(ad, chain)
                is WrapperAd -> resolveWrapper(ad, chain)
            }
        } while (resolution == null)
        return resolution
    }

    override fun onSucceeded(o: Any?) {
        val response = o as RequestResponse
        val callbacks = primary as ReportBugCallbacks
        SdkLogger.logVerbose(
            "BELMETOR-BR",
            StringHelper.appendResponseCode(
                response,
                StringBuilder("ReportingBugRequest succeeded, Response code: "),
                "BELMETOR-BR",
                "Response body: "
            ).append(response.responseBody).toString()
        )
        try {
            // A null body calls neither onSucceeded nor onFailed, but the timestamp updates below
            // still run for a 200.
            if (response.responseBody != null) {
                callbacks.onSucceeded(JSONObject(response.responseBody as String).getString("id"))
            }
        } catch (e: JSONException) {
            IncidentReporter.reportNonFatal(0, "Reporting bug got an error: " + e.message, e)
            SdkLogger.logError("BELMETOR-BR", "reportingBugRequest got error: " + e.message, e)
            callbacks.onFailed(e)
        }
        // Only a 200 response updates contact times: last_bug_time in the bug preferences,
        // last_contacted_at in the core preferences when an app context exists, and a local
        // broadcast with the same millisecond value read from the one Calendar. Each store is
        // skipped without error if its preferences or editor is null.
        if (response.responseCode == 200) {
            val instance = Calendar.getInstance(Locale.ENGLISH)
            SdkLogger.logVerbose("BELMETOR-BR", "Updating last_contacted_at to " + instance.time)
            BugSettings.getInstance()
            val time = instance.time.time
            val bugPreferences = BugPreferences.getInstance()
            if (bugPreferences != null) {
                val editor = bugPreferences.editor as SharedPreferences.Editor?
                if (editor != null) {
                    editor.putLong("last_bug_time", time)
                    editor.apply()
                }
            }
            val contactedAt = instance.time.time
            if (AppContextHolder.getContext() != null) {
                val preferences = CorePreferences.getInstance().preferences as SharedPreferences?
                if (preferences != null) {
                    preferences.edit().putLong("last_contacted_at", contactedAt).apply()
                }
            }
            val intent = Intent()
            intent.action = "User last contact at changed"
            intent.putExtra("last_contacted_at", instance.time.time)
            // secondary must be a Context here, since the broadcast manager is obtained from it.
            LocalBroadcastManager.getInstance(secondary as Context).sendBroadcast(intent)
        }
    }

    override fun onNetworkError(e: IOException) {
        (primary as ReportBugCallbacks).onNetworkError(e)
    }

    override fun onComplete(task: Task<Any?>) {
        val tracker = primary as PendingTaskTracker
        val source = secondary as TaskCompletionSource<*>
        // The source is removed from the tracker's pending set under its lock whatever the task's
        // outcome.
        synchronized(tracker.lock) {
            tracker.pendingSources.remove(source)
        }
    }

    override fun onSuccess(o: Any?) {
        val button = primary as MediaRouteButton
        val source = secondary as TaskCompletionSource<Any?>
        val selectorSource = o as RouteSelectorSource?
        if (selectorSource != null) {
            val selector: MediaRouteSelector? = selectorSource.getRouteSelector()
            if (selector != null) {
                button.routeSelector = selector
            }
        }
        source.setResult(null)
    }

    override fun run(): Any? {
        val failed = -1L
        val store = secondary as NonFatalDatabase
        store.open()
        try {
            if (store.isOpen()) {
                // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a conflicting row is
                // skipped and the call returns -1 instead of throwing; otherwise the new row id is
                // returned.
                return (store.database as SQLiteDatabase).insertWithOnConflict(
                    "non_fatal_occurrence",
                    null,
                    (primary as NonFatalOccurrence).toContentValues(),
                    4
                )
            }
            // A store that did not open is logged and reported as -1, the same value callers get
            // for any failure.
            store.logFailure("DB insertion with on conflict failed database is not initialized")
            return failed
        } catch (e: Exception) {
            store.logFailure(
                StringHelper.appendException(
                    e,
                    StringBuilder("DB insertion with on conflict failed: "),
                    e,
                    0,
                    "DB insertion with on conflict failed due to: "
                ).append(e.message).append(Arrays.toString(e.stackTrace)).toString()
            )
        } catch (e: OutOfMemoryError) {
            store.logFailure(
                StringHelper.appendError(
                    e,
                    StringBuilder("DB insertion with on conflict failed: "),
                    e,
                    0,
                    "DB insertion with on conflict failed due to: "
                ).append(e.message).append(Arrays.toString(e.stackTrace)).toString()
            )
        }
        return failed
    }

    override fun then(task: Task<Any?>): Any? {
        return when (typeId) {
            12 -> {
                val clientTask: Task<RecaptchaTasksClient>
                // A failed lookup becomes a failed task carrying the original exception's message;
                // checkNotNull throws if the exception or its message is null.
                if (!task.isSuccessful) {
                    clientTask = Tasks.forException(
                        zzbu(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message))
                    )
                } else {
                    val result = task.result as zzagt
                    val keyPath = result.zza()
                    if (zzae.zzc(keyPath)) {
                        clientTask = Tasks.forException(
                            zzbu(
                                StringHelper.concat(
                                    "No Recaptcha Enterprise siteKey configured for tenant/project ",
                                    primary as String
                                )
                            )
                        )
                    } else {
                        // Example: a key path a/b/c/key splits into four parts and yields key;
                        // a/b/key has three parts, so siteKey is null and the task fails with the
                        // invalid format message.
                        val parts: List<String> = zzv.zza('/').zza(keyPath as CharSequence)
                        // The site key is the last segment of a four-part resource path
                        val siteKey: String? = if (parts.size != 4) null else parts[3]
                        if (TextUtils.isEmpty(siteKey)) {
                            clientTask = Tasks.forException(
                                Exception(StringHelper.concat("Invalid siteKey format ", keyPath))
                            )
                        } else {
                            val cache = secondary as RecaptchaClientCache
                            val app = cache.app as AppHandle
                            app.checkNotDeleted()
                            val application = app.application as Application
                            clientTask = Recaptcha.fetchTaskClient(application, siteKey!!)
                            // The stored task is the fetch still in progress, cached under the
                            // primary string together with the lookup result while holding the
                            // cache lock.
                            synchronized(cache.lock) {
                                cache.config = result
                                (cache.clientTasks as HashMap<String, Task<RecaptchaTasksClient>>)
                                    .put(primary as String, clientTask)
                            }
                        }
                    }
                }
                clientTask
            }
            else -> {
                val client = primary as MessengerClient
                val extras = secondary as Bundle
                var result: Task<*> = task
                // Only a successful result whose bundle contains google.messenger triggers a
                // second send of the extras, unwrapped on the direct executor; any other result,
                // including a failure, is returned unchanged.
                if (task.isSuccessful) {
                    val bundle = task.result as Bundle?
                    if (bundle != null && bundle.containsKey("google.messenger")) {
                        result = client.send(extras)
                            .onSuccessTask(ExecutorHolder.directExecutor, ContinuationHolder.bundleUnwrapper)
                    }
                }
                result
            }
        }
    }

    override fun onBitmapReady(bmp: Bitmap?) {
        // The bitmap, possibly null, is stored in the result before the loader receives it, so
        // deliverResult sees the updated value.
        val bitmapResult = primary as BitmapResult
        bitmapResult.bitmap = bmp
        val loader = secondary as BitmapLoader
        loader.result = bitmapResult
        loader.deliverResult()
    }

    companion object {
        @JvmStatic
        fun bugsTableExists(): Boolean {
            // Returns true only when sqlite_master has a row for bugs_table; a null cursor gives
            // false, and the cursor is closed by use.
            val db = DatabaseManager.getInstance().openDatabase()
            try {
                val cursor = db.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name = 'bugs_table'",
                    null
                )
                return cursor?.use { it.moveToFirst() } ?: false
            } catch (e: Exception) {
                SdkLogger.logError("BELMETOR-BR", "can't check if plain Bugs Table exists", e)
                IncidentReporter.reportNonFatal(
                    0,
                    "can't check if plain Bugs Table exists due to: " + e.message,
                    e
                )
                return false
            }
        }
    }
}
