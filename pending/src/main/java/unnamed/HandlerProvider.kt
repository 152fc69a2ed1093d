/*
 * Groups unrelated handlers in one class. The integer kind chooses what create, toString and
 * resolveService do, and the other interface methods ignore kind. The companion keeps a
 * read-message queue in a TrimPathCollector cache: getReadQueueCache registers it,
 * cacheReadMessage fills it, getReadQueueItems and getReadMessagesJson read it back, and
 * saveReadQueueToDisk migrates it to a disk cache. Rows in session_table get sync_status 1 in bulk
 * when they are still 0, or 2 for listed ids. Each of these helpers opens the database through
 * DatabaseManager. Further helpers parse remote settings JSON, build GraphQL asset selections and
 * map event fragments to EventItem.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.os.Build
import android.view.View
import com.google.firebase.iid.Registrar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class HandlerProvider(val kind: Int) :
    ValueDecoder,
    ValueConverter,
    ScopeHandler,
    ReceiverValue,
    ValueSupplier,
    ValueSerializer,
    ValueReader,
    CryptoProvider,
    ComponentRegistrar2,
    TraceLifecycle {

    /**
     * typeOne to typeFour are shared instances built with kinds 1 to 4.
     */
    companion object {
        /**
         * Stays null until the first getReadQueueCache call, which sets it; later calls return the
         * same instance.
         */
        @JvmField
        var readQueueCache: HandlerProvider? = null

        @JvmField
        val typeOne = HandlerProvider(1)

        @JvmField
        val typeTwo = HandlerProvider(2)

        @JvmField
        val typeThree = HandlerProvider(3)

        @JvmField
        val typeFour = HandlerProvider(4)

        /**
         * Picks the handler from the value: null or any SaveableValue gets
         * SaveableValueHandler(22), and anything else gets PlainValueHandler(21). Both are stored
         * under key.
         */
        @JvmStatic
        fun wrapValue(value: Any?, key: String): PreferenceProperty<*> {
            return if (value == null || value is SaveableValue) {
                PreferenceProperty(key, value, SaveableValueHandler(22))
            } else {
                PreferenceProperty(key, value, PlainValueHandler(21))
            }
        }

        /**
         * Returns a new empty list when no cache is registered under the memory key, so callers
         * never receive null.
         */
        @JvmStatic
        fun getReadQueueItems(): List<SurveyEvent> {
            val cache = TrimPathCollector.getInstance().getCache("read_queue_memory_cache_key")
            if (cache != null) {
                return cache.getValues()
            }
            return ArrayList()
        }

        /**
         * The message is stored under its chatNumber, so messages for the same chat share one key.
         * A message without a chatNumber, or a call made before getReadQueueCache has registered
         * the cache, is silently dropped.
         */
        @JvmStatic
        fun cacheReadMessage(message: SurveyEvent) {
            SystemUtils1.logVerbose("BELMETOR-BR", "Adding message to read queue in-memory cache")
            val cache = TrimPathCollector.getInstance().getCache("read_queue_memory_cache_key")
            if (cache != null) {
                val chatNumber = message.chatNumber
                if (chatNumber != null) {
                    cache.put(chatNumber, message)
                    SystemUtils1.logVerbose("BELMETOR-BR", "Added message to read queue in-memory cache " + cache.getSize())
                }
            }
        }

        /**
         * Each id runs its own delete and opens the database again through DatabaseManager; an
         * empty list touches nothing.
         */
        @JvmStatic
        fun deleteSessionsById(sessionIdsList: List<String>) {
            for (sessionId in sessionIdsList) {
                val selectionArgs = arrayOf(sessionId)
                val db = DatabaseManager.getInstance().openDatabase()
                try {
                    // The id is bound to the ? placeholder as an argument instead of being
                    // concatenated into the SQL.
                    db.delete("session_table", "session_id = ? ", selectionArgs)
                } finally {
                    synchronized(db) {}
                }
            }
        }

        /**
         * On the first call this registers a PendingStore under the memory key with
         * TrimPathCollector, which the other read-queue helpers look up, and stores a kind-25
         * provider. Later calls return that provider and do not register the store again.
         */
        @JvmStatic
        fun getReadQueueCache(): HandlerProvider {
            if (readQueueCache == null) {
                val provider = HandlerProvider(25)
                val store = PendingStore("read_queue_memory_cache_key")
                TrimPathCollector.getInstance().addCache(store)
                readQueueCache = provider
            }
            return readQueueCache!!
        }

        /**
         * Every row still at sync_status 0 is set to 1 in a single update inside a transaction.
         */
        @JvmStatic
        fun markSessionsSynced() {
            val db = DatabaseManager.getInstance().openDatabase()
            val contentValues = ContentValues()
            contentValues.put("sync_status", 1)
            try {
                db.beginTransaction()
                // Selection arguments are strings, so status 0 is passed as "0".
                db.update(
                    "session_table",
                    contentValues,
                    "sync_status = ? ",
                    arrayOf(0.toString()),
                )
                // Without this mark, endTransaction rolls the update back, so an exception thrown
                // by update leaves every row unchanged.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                synchronized(db) {}
            }
        }

        /**
         * Builds one object per cached message with chat_number, message_id and read_at. An entry
         * that throws JSONException is logged and skipped, so the array can be shorter than the
         * cache.
         */
        @JvmStatic
        fun getReadMessagesJson(): JSONArray {
            val jSONArray = JSONArray()
            for (message in getReadQueueItems()) {
                try {
                    val jSONObject = JSONObject()
                    jSONObject.put("chat_number", message.chatNumber)
                    jSONObject.put("message_id", message.messageId)
                    jSONObject.put("read_at", message.readAt)
                    jSONArray.put(jSONObject)
                } catch (jSONException: JSONException) {
                    SystemUtils1.logError(
                        "BELMETOR-BR",
                        "Error: ${jSONException.message} occurred while getting read messages",
                    )
                }
            }
            return jSONArray
        }

        /**
         * Nothing is migrated unless both the memory cache and the disk cache are registered; the
         * move itself and the follow-up work are left to migrateCache and
         * ReadMessageCacheCallback.
         */
        @JvmStatic
        fun saveReadQueueToDisk() {
            val memoryCache = TrimPathCollector.getInstance().getCache("read_queue_memory_cache_key")
            val diskCache = TrimPathCollector.getInstance().getCache("read_queue_disk_cache_key")
            if (memoryCache != null && diskCache != null) {
                SystemUtils1.logDebug(
                    "BELMETOR-BR",
                    "Saving In-memory cache to disk, no. of items to save is " + memoryCache.getValues(),
                )
                TrimPathCollector.getInstance()
                val callback = ReadMessageCacheCallback()
                TrimPathCollector.migrateCache(memoryCache, diskCache, callback)
            }
        }

        /**
         * For example, ("image", false) returns "image {id contentType filesize thumbnailUrl url}
         * ". With captions true, duration, markers, mp4/mp3/hls renditions and captions are added
         * before the closing brace.
         */
        @JvmStatic
        fun buildAssetQuery(assetType: String, captions: Boolean): String {
            var str = assetType.plus(" {id contentType filesize thumbnailUrl url")
            if (captions) {
                str =
                    str.plus(
                        " duration markers {id name status time}  renditions(labels: [\"mp4\",  \"mp3\" ,\"hls\"]) {id url edgeUrl status}  captions {id is_default label language url} "
                    )
            }
            return str.plus("} ")
        }

        /**
         * A null name or a missing image url becomes "". The first media entry must be a GqlImage
         * or absent, because an entry of any other type fails the cast. isOnline is simply whether
         * rsvp is present.
         */
        @JvmStatic
        fun mapFragment(fragment: EventFragmentGQL): EventItem {
            val id = fragment.id
            val name = fragment.name ?: ""
            val image = fragment.media.firstOrNull() as GqlImage?
            val url = image?.asset?.url ?: ""
            val eventDate = EventUtils.formatEventDate(fragment.startTime, fragment.endTime, fragment.timeZone)
            val isOnline = fragment.rsvp != null
            val rsvpModel = EventUtils.toRsvpModel(fragment.rsvp)
            return EventItem(id, name, url, eventDate, rsvpModel, isOnline)
        }

        /**
         * Every call wraps a new empty LinkedHashMap, so parameters keep insertion order and
         * callers never share a map.
         */
        @JvmStatic
        fun newParameterMap(): RequestParameters {
            val map = LinkedHashMap<String, Any>()
            return RequestParameters(map)
        }
    }

    /**
     * Performs no conversion: null or a value that is not a String throws.
     */
    override fun asString(value: Any?): String {
        return value as String
    }

    /**
     * Defaults apply where keys are missing: cache_duration 3600 s, upload rate 10.0 per minute,
     * backoff base 1.2, step 60 s, and collect_reports true with anrs and build ids false. The
     * features object itself is required, because getJSONObject throws JSONException when it is
     * absent.
     */
    @Throws(JSONException::class)
    override fun parseRemoteConfig(bridge: SessionBridge, pendingList: JSONObject): ClientConfig2 {
        pendingList.optInt("settings_version", 0)
        val optInt = pendingList.optInt("cache_duration", 3600)
        val optDouble = pendingList.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val optDouble1 = pendingList.optDouble("on_demand_backoff_base", 1.2)
        val optInt1 = pendingList.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings =
            if (pendingList.has("session")) {
                val integer =
                    pendingList.getJSONObject("session").optInt("max_custom_exception_events", 8)
                SettingsGroup2(integer)
            } else {
                val integer =
                    JSONObject().optInt("max_custom_exception_events", 8)
                SettingsGroup2(integer)
            }
        val features = pendingList.getJSONObject("features")
        val optBoolean = features.optBoolean("collect_reports", true)
        val optBoolean1 = features.optBoolean("collect_anrs", false)
        val optBoolean2 = features.optBoolean("collect_build_ids", false)
        val configFlags = ConfigFlags(optBoolean, optBoolean1, optBoolean2)
        // An explicit expires_at is used as given. Otherwise the expiry is now plus cache_duration
        // in milliseconds; the default 3600 gives now + 3,600,000.
        val expiresAt =
            if (pendingList.has("expires_at")) {
                pendingList.optLong("expires_at")
            } else {
                System.currentTimeMillis() + optInt.toLong() * 1000L
            }
        return ClientConfig2(expiresAt, sessionSettings, configFlags, optDouble, optDouble1, optInt1)
    }

    /**
     * executor must be an ExecutorService or the cast throws. shutdown lets tasks already
     * submitted finish but rejects new ones.
     */
    override fun shutdownExecutor(executor: Any?) {
        val service = executor as ExecutorService
        service.shutdown()
    }

    /**
     * Returns a new array holding length bytes from offset; for example, offset 2 and length 3
     * copy source[2..4]. A range past the end of the source makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    override fun copyFrom(keyStoreSpec: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(keyStoreSpec, offset, copy, 0, length)
        return copy
    }

    override fun create(): Any {
        when (kind) {
            // Threads get numbered names from the "grpc-default-executor-%d" pattern, matching the
            // kind-11 toString.
            11 -> return Executors.newCachedThreadPool(ThreadFactoryUtils.createThreadFactory("grpc-default-executor-%d"))
            else -> {
                // Every kind other than 11 takes this branch. API 29 and above uses
                // ClientConfigProvider(23) as the delegate, and older versions use CrashSettings.
                val delegate: Any = if (Build.VERSION.SDK_INT >= 29) ClientConfigProvider(23) else CrashSettings()
                ServiceLocator2.getApmLogger()
                val handler = UiLoadingMetricHandler()
                val metrics = arrayOfNulls<LoadingMetric>(11)
                handler.metrics = metrics
                handler.delegate = delegate
                // fill puts the same PendingLoadingMetric instance into all 11 slots, so the slots
                // share one object until they are replaced.
                metrics.fill(PendingLoadingMetric())
                return handler
            }
        }
    }

    /**
     * Scales the read number and rounds it to the nearest whole value; for example, 2.4 with scale
     * 2.0 gives 4.8, which becomes 5.
     */
    override fun parseValue(reader: JsonTokenReader, scale: Float): Any {
        return Math.round(JsonReaderUtils.valueFromObject(reader) * scale)
    }

    /**
     * Calling this always throws IllegalStateException.
     */
    override fun getType(): KotlinType {
        error("This method should not be called")
    }

    /**
     * Passes container unchanged to Registrar's component lambda and returns its result.
     */
    override fun registerComponents(container: CrashlyticsComponent): Any {
        return Registrar.`_lambda$getComponents$0$Registrar`(container)
    }

    /**
     * Uses the given provider when one is passed and the default provider lookup otherwise. If
     * SHA-512 is unavailable, NoSuchAlgorithmException propagates.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getSha512Digest(provider: Provider?): Any {
        return if (provider == null) {
            MessageDigest.getInstance("SHA-512")
        } else {
            MessageDigest.getInstance("SHA-512", provider)
        }
    }

    /**
     * Returns the string unchanged, the inverse of asString.
     */
    override fun asObject(value: String): Any {
        return value
    }

    /**
     * The core plugin's controller always comes first, followed by the controllers of
     * SessionDataPlugin entries in list order; other entries are ignored. For example, [A, x, B]
     * gives [core, A's, B's].
     */
    fun getSessionDataControllers(plugins: List<*>): ArrayList<*> {
        val sessionPlugins = plugins.filterIsInstance<SessionDataPlugin>()
        val pluginControllers = sessionPlugins.map { it.getSessionDataController() }
        val corePlugins = listOf(CorePlugins.corePlugin.value as SessionDataPlugin)
        val coreControllers = corePlugins.map { it.getSessionDataController() }
        return ArrayList(coreControllers + pluginControllers)
    }

    /**
     * Each id is updated separately and without a transaction, so a failure partway through leaves
     * earlier ids already at status 2.
     */
    fun markSessionsError(sessionIdsList: List<String>) {
        for (sessionId in sessionIdsList) {
            val db = DatabaseManager.getInstance().openDatabase()
            val contentValues = ContentValues()
            contentValues.put("sync_status", 2)
            try {
                db.update(
                    "session_table",
                    contentValues,
                    "session_id = ? ",
                    arrayOf(sessionId),
                )
            } finally {
                synchronized(db) {}
            }
        }
    }

    /**
     * Maps every surveys_table row through ErrorReporter4.fromCursor. A null cursor, an empty
     * table or any exception yields an empty list; exceptions are reported, not rethrown.
     */
    override fun run(): Any {
        val db = DatabaseManager.getInstance().openDatabase()
        var cursor: Cursor? = null
        try {
            cursor = db.query("surveys_table", null, null, null, null)
            if (cursor == null) {
                return ArrayList<Any>()
            }
            // If moveToFirst returns false, the table has no rows.
            if (!cursor.moveToFirst() && !cursor.isClosed) {
                cursor.close()
                return ArrayList<Any>()
            }
            val surveys = ArrayList<Any>()
            // A do-while is needed because moveToFirst has already positioned the cursor on the
            // first row, and a plain while would skip that row.
            do {
                surveys.add(ErrorReporter4.fromCursor(cursor))
            } while (cursor.moveToNext())
            SystemUtils1.logDebug(
                "BELMETOR-Surveys",
                "${surveys.size} surveys have been retrieved from DB",
            )
            return surveys
        } catch (e: Exception) {
            ServiceLocator2.reportError(
                " retrieve surveys failed: ${e.message}",
                "BELMETOR-Surveys",
                e,
            )
            return ArrayList<Any>()
        } finally {
            cursor?.close()
            synchronized(db) {}
        }
    }

    /**
     * Kinds 11 and 13 have fixed names; every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> "grpc-default-executor"
            13 -> "internal:health-check-consumer-listener"
            else -> super.toString()
        }
    }

    /**
     * Kind 21 returns a two-slot array of primary and secondary ConfigParser, each null when its
     * config is missing. Kinds 24 and the default return a shared object that is created lazily
     * and held weakly. Kind 26 builds a new NativeUiTraceHandler on every call.
     */
    fun resolveService(): Any? {
        when (kind) {
            21 -> {
                val primaryConfig = ServiceLocator2.getPrimaryConfig()
                val primaryParser =
                    if (primaryConfig != null) ConfigParser(primaryConfig) else null
                val secondaryConfig = CoreServices.getSecondaryConfig()
                return arrayOf(
                    primaryParser,
                    if (secondaryConfig != null) ConfigParser(secondaryConfig) else null,
                )
            }
            24 -> {
                // The check is repeated inside the lock, so a thread that waited gets the action
                // another thread just created instead of making a second one. Once the
                // WeakReference is cleared, the next call creates a fresh action. With no
                // repository, null is returned and nothing is cached.
                var result: Any? = CoreServices.flowsActionReference?.get()
                if (result == null) {
                    // double-checked lazy creation, cached through a weak reference
                    synchronized(ServiceLocator2::class.java) {
                        result = CoreServices.flowsActionReference?.get()
                        if (result == null) {
                            val repository = CoreServices.getFlowsRepository()
                            val action =
                                if (repository != null) DropDanglingFlowsAction(repository) else null
                            if (action != null) {
                                CoreServices.flowsActionReference = WeakReference(action)
                            }
                            result = action
                        }
                    }
                }
                return result as FlowAction?
            }
            26 -> {
                val executor = ApmServiceLocator.getExecutor()
                val traceRepository = ApmServiceLocator.getUiTraceRepository()
                val configurationProvider = ServiceLocator2.getApmConfigurationProvider()
                val logger = ServiceLocator2.getApmLogger()
                val deviceStateProvider = ActivityTracker(24)
                return NativeUiTraceHandler(executor, traceRepository, configurationProvider, logger, deviceStateProvider)
            }
            else -> {
                // Follows the same lock-and-recheck steps as kind 24, cached in
                // uiTraceStoreReference, and returns null when there is no UI trace data source.
                var result: Any? = ApmServiceLocator.uiTraceStoreReference?.get()
                if (result == null) {
                    synchronized(ServiceLocator2::class.java) {
                        result = ApmServiceLocator.uiTraceStoreReference?.get()
                        if (result == null) {
                            val dataSource = ServiceLocator2.getUiTraceDataSource()
                            val store =
                                if (dataSource != null) {
                                    val cacheHandler = ServiceLocator2.getUiTraceCacheHandler()
                                    val configurationProvider = ServiceLocator2.getApmConfigurationProvider()
                                    val logger = ServiceLocator2.getApmLogger()
                                    UiTraceCacheStore(cacheHandler, dataSource, configurationProvider, logger)
                                } else {
                                    null
                                }
                            if (store != null) {
                                ApmServiceLocator.uiTraceStoreReference = WeakReference(store)
                            }
                            result = store
                        }
                    }
                }
                return result as UiTraceCacheStore?
            }
        }
    }

    /**
     * The helper gets both the view and this provider.
     */
    fun createTransformer(origin: View): OriginViewHelper {
        return OriginViewHelper(origin, this)
    }
}
