/*
 * Bundles several separate jobs in one class: kind selects the job, and primary and secondary hold
 * that job's inputs. Each constructor fixes kind and what goes into primary and secondary. Each
 * method casts those fields to the types its job needs, so calling it on an instance built by
 * another constructor throws ClassCastException. The connectivity job registers platform callbacks
 * when constructed and later reports reachability to listeners. The serializer jobs collect
 * subclass pairs or cache lookups, and the network callbacks store fetched results and forward
 * them. The companion holds standalone helpers for the features request, session rows and SQL
 * placeholders.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.util.TaskDebouncer
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import com.amplitude.experiment.util.FetchException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared implementation whose behaviour depends on [kind]: connectivity monitoring, feature and
 * first-seen request callbacks, polymorphic serializer registration, serializer lookup,
 * stack trace trimming and task bookkeeping.
 */
class FeaturesFetcher : ParameterizedSerializerLookup, Callback, StackTraceTrimmer,
    Continuation<Any?, Any?>, RequestCallback<Any?, Any?> {
    /**
     * Selects the branch in onFailed and onSucceeded; 9 means the first-seen request, and every
     * other value takes the features path.
     */
    var kind: Int
    /**
     * Its type depends on the constructor: listener list, serializer pairs, cache, fallback
     * trimmer, fetcher, callback, LongArray or task key.
     */
    val secondary: Any?
    val primary: Any?

    constructor(kind: Int, context: Context, value: Any?) {
        this.kind = kind
        secondary = value
        primary = context
    }

    /**
     * Generic form used by the other constructors and by callers that pass both fields directly.
     */
    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 4 gets an XyzPoint(20) and a LongArray(10) for setFromPartial. Every other kind gets a
     * TaskDebouncer of 2 seconds, which is 2000 ms, and a NetworkManager.
     */
    constructor(kind: Int) : this(
        if (kind == 4) XyzPoint(20) else TaskDebouncer(TimeUnit.SECONDS.toMillis(2L)),
        if (kind == 4) LongArray(10) else NetworkManager(),
        kind
    )

    /**
     * Sets kind 12 with the configurations provider as primary and the traces map as secondary.
     */
    constructor(
        configurations: ConfigurationsProvider,
        handler: HandlerWrapper,
        modelWrapperProvider: ModelWrapperProvider,
        mapper: ModelMapper,
        traces: HashMap<*, *>,
    ) {
        kind = 12
        primary = configurations
        secondary = traces
    }

    /**
     * Kind 7: subclass appends pairs to the list, and registerAll later registers each of them
     * under baseClass.
     */
    constructor(baseClass: KClass<*>) {
        kind = 7
        primary = baseClass
        secondary = ArrayList<Pair<KClass<*>, KSerializer<*>>>()
    }

    /**
     * Kind 6: trim applies the strategies in array order, and the FallbackTrimmer(14) handles
     * anything still too long.
     */
    constructor(strategies: Array<StackTraceTrimmer>) {
        kind = 6
        primary = strategies
        secondary = FallbackTrimmer(14)
    }

    /**
     * Kind 1 monitors connectivity: the listener list in secondary receives updates through
     * notifyListeners, and primary keeps the context for isConnected.
     */
    constructor(context: Context) {
        kind = 1
        secondary = ArrayList<StatusListener<ReachabilityStatus>>()
        Conditions.checkArgument(context != null, "Context must be non-null")
        primary = context
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
        val app = context.applicationContext as Application
        // The lifecycle and memory callbacks share this flag, so both see the same foreground
        // state.
        val isInForeground = AtomicBoolean()
        app.registerActivityLifecycleCallbacks(LifecycleCallbacks(this, isInForeground))
        app.registerComponentCallbacks(MemoryCallbacks(isInForeground))
        // Uses the default network callback when the system service is available, and otherwise
        // falls back to the CONNECTIVITY_CHANGE broadcast.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(NetworkStateCallback(this, 1))
        } else {
            context.registerReceiver(ConnectivityReceiver(this, 1), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    /**
     * Kind 2: compute builds serializers, and lookup caches its results in the type-keyed cache
     * held in secondary.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) {
        kind = 2
        primary = compute
        secondary = TypeKeyedCache()
    }

    /**
     * Starts from a kind 4 instance, so primary is an XyzPoint and secondary a LongArray, as
     * setFromPartial requires.
     */
    constructor(point: PartialPoint) : this(4) {
        setFromPartial(this, point)
    }

    @Suppress("UNCHECKED_CAST")
    fun registerAll(builder: SerializerRegistry) {
        // Registers the pairs in the order subclass added them, passing false as the last argument
        // for each one.
        for (entry in secondary as ArrayList<Pair<KClass<*>, KSerializer<*>>>) {
            val subclass = entry.first
            val serializer = entry.second
            val baseClass = primary as KClass<*>
            builder.registerSubclass(baseClass, subclass as KClass<Any>, serializer as KSerializer<Any>, false)
        }
    }

    override fun onFailed(error: Any?) {
        when (kind) {
            9 -> {
                (secondary as FirstSeenFetcher).isFetching = false
                CoreLog.logError("BELMETOR-Core", "Fetching first seen response ")
            }
            else -> CoreLog.logException(
                "BELMETOR-Core",
                "Something went wrong while do fetching features request",
                error as Throwable
            )
        }
    }

    /**
     * Reports false when there is no active network. It needs primary to be a Context, as set by
     * the kind 1 or context-taking constructors.
     */
    fun isConnected(): Boolean {
        val activeNetworkInfo =
            ((primary as Context).getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    @Suppress("UNCHECKED_CAST")
    override fun lookup(key: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        // The cache holds one soft holder per Java class of the key.
        val holder = (secondary as TypeKeyedCache).get(key.java) as SoftHolder
        val cached = holder.reference.get()
        // If the soft reference was cleared, getOrCreate supplies a new per-type cache, so earlier
        // results can be lost under memory pressure.
        val typeCache = (cached ?: holder.getOrCreate(HolderFactory(3))) as ParameterizedSerializers
        val typeKeys = types.map { TypeKey(it) }
        val serializers = typeCache.serializers as ConcurrentHashMap<List<TypeKey>, Result<KSerializer<Any?>?>>
        // Kotlin's getOrPut on a ConcurrentMap stores only the first value for a key, but under
        // contention compute may still run more than once. runCatching also caches failures, so a
        // throwing compute is not retried for the same type-argument list.
        return serializers.getOrPut(typeKeys) {
            runCatching {
                (primary as (KClass<Any>, List<KType>) -> KSerializer<Any?>?).invoke(key, types)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyListeners(available: Boolean) {
        val listeners = secondary as ArrayList<StatusListener<ReachabilityStatus>>
        // Holds the list's monitor while iterating, so each listener is called on the notifying
        // thread under that lock.
        synchronized(listeners) {
            for (listener in listeners) {
                // true maps to REACHABLE and false to UNREACHABLE.
                listener.accept(if (available) ReachabilityStatus.REACHABLE else ReachabilityStatus.UNREACHABLE)
            }
        }
    }

    fun onForeground() {
        DebugLogger.debug("AndroidConnectivityMonitor", "App has entered the foreground.")
        // Only a connected state is reported here; when offline on entering the foreground,
        // listeners hear nothing.
        if (isConnected()) {
            notifyListeners(true)
        }
    }

    // Applies the trimming strategies while the trace is longer than 1024 frames, then the fallback.
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // For example, a 1000-frame trace comes back as the same array, untouched.
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = primary as Array<StackTraceTrimmer>
        var trimmed = elements
        for (index in strategies.indices) {
            val strategy = strategies[index]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        // The fallback runs only if the trace is still over 1024 frames after the strategy loop.
        if (trimmed.size > 1024) {
            return (secondary as FallbackTrimmer).trim(trimmed)
        }
        return trimmed
    }

    override fun onSucceeded(response: Any?) {
        when (kind) {
            9 -> {
                val json = response as JSONObject?
                val fetcher = secondary as FirstSeenFetcher
                if (json != null) {
                    if (json.has("first_seen")) {
                        try {
                            val firstSeen = json.getLong("first_seen")
                            // A first_seen of -1 is skipped, so neither preference is written.
                            if (firstSeen != -1L) {
                                CoreSettings.getInstance()
                                if (CorePreferences.getInstance() != null) {
                                    val editor = CorePreferences.getInstance().editor as SharedPreferences.Editor?
                                    if (editor != null) {
                                        editor.putLong("instabug_app_version_first_seen", firstSeen)
                                        editor.apply()
                                    }
                                }
                                CoreSettings.getInstance()
                                // The current app version is stored next to first_seen, in the
                                // same step.
                                val appVersion = MiscUtils.getAppVersion(primary as Context)
                                if (CorePreferences.getInstance() != null) {
                                    val editor = CorePreferences.getInstance().editor as SharedPreferences.Editor?
                                    if (editor != null) {
                                        editor.putString("instabug_last_app_version", appVersion)
                                        editor.apply()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            CoreLog.logError("BELMETOR-Core", "Something went wrong while parsing first_seen response")
                        }
                    } else {
                        // Both missing-data cases clear isFetching before logging.
                        fetcher.isFetching = false
                        CoreLog.logWarning("BELMETOR-Core", "first_seen response doesn't has a key first_seen")
                    }
                } else {
                    fetcher.isFetching = false
                    CoreLog.logError("BELMETOR-Core", "first_seen response is null")
                }
            }
            else -> {
                val body = response as String?
                try {
                    if (body == null) {
                        CoreLog.logError("BELMETOR-Core", "Features response is null")
                    } else {
                        // The fetch time is recorded before the body is parsed, so a JSONException
                        // still leaves LAST_FETCHED_AT updated.
                        val currentTimeMillis = System.currentTimeMillis()
                        val preferences = ServiceRegistry.getSharedPreferences(primary as Context, "instabug")
                        if (preferences != null) {
                            val editor = preferences.edit() as PreferencesEditorWrapper
                            editor.putLong("LAST_FETCHED_AT", currentTimeMillis)
                            editor.apply()
                        }
                        CoreLog.logDebug("BELMETOR-Core", "Features fetched successfully")
                        (secondary as FeaturesStore).handleResponse(body)
                        // Listeners get the raw body and then an UPDATED event, both after the
                        // store has handled the response.
                        EventPublisher.post(FeaturesFetchedEvent(body))
                        EventPublisher.post(FeatureEvent.UPDATED)
                        val cache = FeaturesStore.getCachedFeatures()
                        // A cached feature set marked inactive sends the SDK into its inactive
                        // handling right after the update.
                        if (cache != null && !cache.isActive) {
                            SdkStateHandler.handleInactive()
                        }
                        synchronized((ServiceRegistry.lockHolderLazy.value as LockHolder).lock) {}
                    }
                } catch (e: JSONException) {
                    CoreLog.logException(
                        "BELMETOR-Core",
                        "Something went wrong while parsing fetching features request's response",
                        e
                    )
                }
            }
        }
    }

    /**
     * Only queues the pair; nothing is registered until registerAll runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun subclass(subclass: KClass<*>, serializer: KSerializer<*>) {
        (secondary as ArrayList<Pair<KClass<*>, KSerializer<*>>>).add(Pair(subclass, serializer))
    }

    override fun onFailure(call: Call, e: IOException) {
        (secondary as FetchCallback).onError(e)
    }

    /**
     * A non-success status closes the response and throws FetchException. The catch turns that,
     * and any parse error, into a single onError call, so the callback gets exactly one result per
     * response.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = secondary as FetchCallback
        try {
            LoggerHolder.logger.debug("Received fetch variants response: $response")
            if (!response.isSuccessful) {
                response.close()
                throw FetchException(response.code, "fetch error response: $response")
            }
            callback.onSuccess(VariantsClient.parseVariants(primary as VariantsClient, response))
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Removes the finished task's key from the pending map under the registry lock and passes the
     * task itself through as the continuation result.
     */
    override fun then(task: Task<Any?>): Any? {
        val registry = primary as PendingTaskRegistry
        val key = secondary as android.util.Pair<*, *>
        synchronized(registry) {
            registry.pendingTasks.remove(key)
            return task
        }
    }

    companion object {
        /**
         * Volatile, so a value assigned on one thread is visible to readers on other threads.
         */
        @JvmField
        @Volatile
        var instance: FeaturesFetcher? = null

        /**
         * Builds a GET request to /features and adds If-Match with the cached hash. No header is
         * added when settings preferences are missing, or when the cache has no hash.
         */
        @JvmStatic
        fun buildFeaturesRequest(): NetworkRequest {
            val builder = NetworkRequestBuilder()
            builder.endpoint = "/features"
            builder.modelWrapper = ModelWrapperProvider(8)
            builder.method = "GET"
            val current = SettingsLocator.getPreferences()
            var cache: FeaturesCache? = null
            if (current != null) {
                val preferences = CorePreferences.getInstance()
                cache = FeaturesCache()
                val shared = preferences.sharedPreferences as SharedPreferences?
                cache.fromJson(shared?.getString("ib_features_cache", null))
            }
            if (cache != null) {
                val hash = cache.hash
                if (hash != null) {
                    builder.addHeader(RequestHeader("If-Match", hash))
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun sessionFromCursor(cursor: Cursor): SessionData {
            val sessionIdIndex = cursor.getColumnIndex("session_id")
            val coreSessionIdIndex = cursor.getColumnIndex("core_session_id")
            val coreSessionVersionIndex = cursor.getColumnIndex("core_session_version")
            val osIndex = cursor.getColumnIndex("os")
            val appVersionIndex = cursor.getColumnIndex("app_version")
            val uuidIndex = cursor.getColumnIndex("uuid")
            val durationIndex = cursor.getColumnIndex("duration")
            val startedAtIndex = cursor.getColumnIndex("started_at")
            val terminationCodeIndex = cursor.getColumnIndex("termination_code")
            val syncStatusIndex = cursor.getColumnIndex("sync_status")
            val sessionId = cursor.getString(sessionIdIndex)
            val coreSessionId = cursor.getString(coreSessionIdIndex)
            val os = cursor.getString(osIndex)
            val appVersion = cursor.getString(appVersionIndex)
            val uuid = cursor.getString(uuidIndex)
            val duration = cursor.getLong(durationIndex)
            val startedAt = cursor.getLong(startedAtIndex)
            val coreSessionVersion = cursor.getString(coreSessionVersionIndex)
            val terminationCode = cursor.getInt(terminationCodeIndex)
            cursor.getInt(syncStatusIndex)
            return SessionData(
                sessionId, coreSessionId, os, appVersion, uuid, duration, startedAt, 0L,
                coreSessionVersion, terminationCode
            )
        }

        // Builds an SQL placeholder group such as "(?,?,?)".
        @JvmStatic
        fun buildPlaceholders(count: Int): String {
            val builder = StringBuilder("(")
            // count 3 gives "(?,?,?)": a comma follows each ? but the last; 0 or a negative count
            // gives "()".
            for (index in 0 until count) {
                builder.append("?")
                if (index < count - 1) {
                    builder.append(",")
                }
            }
            return builder.append(")").toString()
        }

        /**
         * Calls MiscUtils.multiply four times, pairing the target's arrays with the point's
         * values. x goes with source x and t, y with source y and z, z with source z and t, and
         * the secondary LongArray with source x and y. The target must be a kind 4 instance.
         */
        @JvmStatic
        fun setFromPartial(target: FeaturesFetcher, point: PartialPoint) {
            val xyz = target.primary as XyzPoint
            val x = xyz.x as LongArray
            val source = point.xyz as XyzPoint
            val sourceX = source.x as LongArray
            val t = point.t as LongArray
            MiscUtils.multiply(x, sourceX, t)
            val y = xyz.y as LongArray
            val sourceY = source.y as LongArray
            val sourceZ = source.z as LongArray
            MiscUtils.multiply(y, sourceY, sourceZ)
            MiscUtils.multiply(xyz.z as LongArray, sourceZ, t)
            MiscUtils.multiply(target.secondary as LongArray, source.x as LongArray, source.y as LongArray)
        }
    }
}
