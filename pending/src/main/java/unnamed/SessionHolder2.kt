/*
 * Holds one untyped payload whose meaning is chosen by the constructor used and by the integer
 * kind. Each method casts payload to the type it needs, so a method works only on an instance
 * built with a matching payload. Otherwise the cast throws ClassCastException. The roles are:
 * saving a session row, scheduling and sending chat syncs, handling APM session sync results,
 * keeping a consent status map, recording crashes, choosing a settings parser and querying fatal
 * hangs. The companion lazily creates two shared instances, one holding a NetworkManager and one
 * holding the SessionStore.
 */
package unnamed

import com.instabug.library.model.session.SessionLocalEntity
import com.instabug.library.model.session.SessionMapper
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse

import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.util.Log

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task

import java.io.InputStream
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeoutException

import kotlinx.serialization.descriptors.SerialDescriptor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SessionHolder2 : CacheInterface, TraceLifecycle, w2h, DataCallback, DeferredTask {
    /**
     * Read only by the kind-based constructor, onSuccess3, onParse and toString to choose a
     * branch; the other methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type must match the method being called; takeInputStream is the only method that
     * clears it.
     */
    @JvmField
    var payload: Any? = null

    /**
     * General pairing of any value with a kind; syncMessages uses it with kind 14 so that the
     * network callbacks forward to a CoreTaskHandler.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        payload = value
    }

    constructor(context: Context) {
        kind = 2
        payload = context
    }

    /**
     * Preconditions.checkNotNull rejects a null service before it is stored.
     */
    constructor(value: Service) {
        kind = 21
        Preconditions.checkNotNull((value))
        payload = value
    }

    /**
     * Builds a new EnumMap and fills it from the argument, so setStatus and setStatusFromCode
     * change this copy and not the caller's map.
     */
    constructor(value: EnumMap<ConsentType, ConsentSource>) {
        kind = 20
        val consentsCopy = EnumMap<ConsentType, ConsentSource>(
            ConsentType::class.java
        )
        payload = consentsCopy
        consentsCopy.putAll(value)
    }

    constructor(value: TagMap) {
        kind = 12
        payload = MapUtils.copyOf(value.tags)
    }

    constructor(valueMap: Map<*, *>) {
        kind = 7
        payload = valueMap
    }

    /**
     * Kinds 6, 12, 19 and 20 get an empty container or provider; every other kind builds a
     * composite message info factory.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> payload = ConcurrentHashMap<Any, Any>(16)
            12 -> payload = LinkedHashMap<Any, Any>()
            19 -> payload = ClientConfigProvider(this)
            20 -> payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> {
                // Looks up the protobuf DescriptorMessageInfoFactory by reflection and calls its
                // static getInstance; any Exception, such as the class being absent, falls back to
                // emptyDispatcher.
                var dynamicFactory: MessageInfoSource
                try {
                    val descriptorMessageInfoFactoryClass = Class.forName(
                        "com.google.protobuf.DescriptorMessageInfoFactory"
                    )
                    val method = descriptorMessageInfoFactoryClass.getDeclaredMethod("getInstance")
                    dynamicFactory = method.invoke(null) as MessageInfoSource
                } catch (e: java.lang.Exception) {
                    dynamicFactory = emptyDispatcher
                }

                // The default factory comes first and the dynamic one second, in the order the
                // composite receives them.
                val factories: Array<MessageInfoSource> = arrayOf(
                    DefaultInfoSource.defaultFactory,
                    dynamicFactory
                )
                val compositeMessageInfoFactory =
                    cxb()
                compositeMessageInfoFactory.a = factories
                // reading the field makes sure the charset holder is initialized
                val charset: Charset = Encodings.charset
                payload = compositeMessageInfoFactory
            }
        }
    }

    /**
     * Leaves payload null; the companion factories assign it right after construction.
     */
    constructor(kind: Int, instrument: Boolean) {
        this.kind = kind
    }

    /**
     * Writes the session as an upsert: insert first, and if insert returns -1 the same values are
     * written with an update keyed on session_id. Both steps run in one transaction. An exception
     * skips setTransactionSuccessful, so endTransaction in finally ends the transaction without
     * marking it successful, and callback.onComplete is then never reached.
     */
    override fun saveSession(callback: CompletionCallback) {
        val session = payload as SessionLocalEntity
        val contentValues = SessionMapper.toContentValues(session)
        val db = DatabaseManager.getInstance().openDatabase()
        try {
            db.beginTransaction()

            val result = db.insert("session_table", contentValues)

            if (result == -1L) {
                db.update(
                    "session_table",
                    contentValues,
                    "session_id = ? ",
                    arrayOf(session.id.toString())
                )
            }

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            // briefly takes the database's monitor after the transaction ends
            synchronized(db) {}
        }

        callback.onComplete()
    }

    /**
     * The log treats t as seconds: 30 becomes a 30000 ms delay before the controller's sync
     * runnable is posted again. Nothing is posted if the controller has stopped or its handler or
     * runnable is null.
     */
    override fun accept(t: Any?) {
        val timeToSleep: Long? = t as Long?
        val sessionController = this.payload as SessionController
        if (!sessionController.isRunning) {
            return
        }
        val handler = sessionController.handler as Handler?
        val runnable = sessionController.syncRunnable as SyncTask?
        if (handler == null || runnable == null) {
            return
        }
        LogUtil.logDebug("BELMETOR-BR", "Waiting $timeToSleep seconds until the next chats sync")
        handler.postDelayed(runnable, timeToSleep!! * 1000)
    }

    /**
     * Builds a POST to /chats/sync on the NetworkManager payload, so it runs on the getInstance
     * instance.
     */
    fun syncMessages(
        mostRecentMessageCreationTimestamp: Long,
        messagesCount: Int,
        readMessages: JSONArray,
        callback: CoreTaskHandler
    ) {
        LogUtil.logVerbose(
            "BELMETOR-BR",
            "Syncing messages with server"
        )
        val requestBuilder = RequestBuilder3()
        requestBuilder.tag = "/chats/sync"
        requestBuilder.method = "POST"
        // A zero timestamp means no previous message, so the parameter is left out. Otherwise
        // seconds are turned into milliseconds (1500 becomes 1500000) and formatted in UTC with
        // milliseconds and a literal Z.
        if (mostRecentMessageCreationTimestamp != 0L) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = mostRecentMessageCreationTimestamp * 1000
            val sdf: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val lastMessageMessagedAt: String = sdf.format(calendar.time)
            requestBuilder.addParam(
                ReportedDelayEvent(
                    "last_message_messaged_at",
                    lastMessageMessagedAt
                )
            )
        }
        requestBuilder.addParam(ReportedDelayEvent("messages_count", messagesCount))
        // An empty read list is not sent at all.
        if (readMessages.length() != 0) {
            requestBuilder.addParam(ReportedDelayEvent("read_messages", readMessages))
        }
        // Results come back through a new kind 14 holder, whose onParse and onSuccess3 forward to
        // callback.
        val request: Request = requestBuilder.build()
        (payload as NetworkManager).doRequest("CHATS", 1, request, SessionHolder2(callback, 14))
    }

    /**
     * Error path of a request; kind 14 forwards to the chat sync callback, and every other kind
     * handles an APM session sync failure.
     */
    override fun onSuccess3(t: Any?) {
        when (kind) {
            14 -> {
                val error: Throwable = t as Throwable
                LogUtil.logDebug(
                    "BELMETOR-BR",
                    "syncMessages request got error: " + error.message
                )
                (payload as CoreTaskHandler).onSuccess3(error)
                return
            }

            else -> {
                val error: Throwable? = t as Throwable?
                val state = payload as ApmSessionSync
                val logger: ErrorLogger = state.errorLogger as ErrorLogger
                // A rate limit stores a block-until time: the value from the exception times 1000
                // plus the stored request start time. For example, 60 with a start of 5000 gives
                // 65000.
                if (error is RateLimitedException) {
                    val featureFlag = state.featureFlags as FeatureFlag2
                    val errorCode = error.c()
                    val preferences: SharedPreferences? = featureFlag.preferences
                    if (preferences != null) {
                        val endOfToxicPeriod = errorCode * 1000L +
                            preferences.getLong("last_apm_sessions_request_started_at", 0)
                        val editor: SharedPreferences.Editor? = featureFlag.editor
                        if (editor != null) {
                            editor.putLong("apm_sessions_rate_limited_until", endOfToxicPeriod)
                                .apply()
                        }
                    }
                    logger.logCode(4)

                    val trace = state.requestTracker as RequestTracker
                    (trace as DefaultRequestTracker).onRequestDone()
                    // Only the rate-limit path marks the request done and schedules the next sync;
                    // any other error is just logged when it has a message.
                    state.scheduleNext()
                } else if (error != null && error.message != null) {
                    logger.logError(
                        error.message
                    )
                }
            }
        }
    }

    /**
     * Two-level lookup on the kind 6 map: the descriptor gives an inner map, and key reads from
     * it. A missing level at either step returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getValue(descriptor: SerialDescriptor, key: AnrIncidentFactory): Any? {
        val fieldToType = (payload as ConcurrentHashMap<Any?, Any?>)[descriptor]
        val map = fieldToType as Map<AnrIncidentFactory, Any>?
        val type: Any? = if (map != null) {
            map[key]
        } else {
            null
        }
        return type ?: return null
    }

    /**
     * One-shot hand-off: payload is cleared, so a second call returns null and the caller owns the
     * stream.
     */
    fun takeInputStream(): InputStream? {
        val stream: InputStream? = payload as InputStream?
        payload = null
        return stream
    }

    /**
     * Holding the CrashHandler monitor lets only one uncaught exception be recorded at a time.
     */
    @Suppress("UNCHECKED_CAST")
    fun recordUncaughtException(
        event: SettingsSource,
        thread: Thread,
        ex: Throwable
    ) {
        val handler: CrashHandler = payload as CrashHandler
        synchronized(handler) {
            Objects.toString(ex)
            thread.name
            val timestamp = System.currentTimeMillis()
            val worker = handler.backgroundWorkers.commonWorker as SerialWorker
            val callable = RecordCrashCallable(
                handler,
                timestamp,
                ex,
                thread,
                event
            )
            val task: Task<*>
            // chains the crash recording after the worker's previous task
            synchronized(worker.lock) {
                task = (worker.tail as Task<Any?>).continueWithTask(
                    worker.executor as ExecutorService,
                    TaskContinuation(callable, 16)
                )
                worker.tail = task
            }
            // Blocks the crashing thread until recording finishes; a timeout is logged with its
            // own message, and other failures are logged with the exception.
            try {
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Only settings_version 3 uses ComponentFactory2(17); any other version logs and falls back to
     * SharedHelpers(9). A missing or non-integer settings_version throws JSONException.
     */
    @Throws(JSONException::class)
    fun parseSettingsJson(json: JSONObject): ClientConfig2 {
        val settingsJsonTransform: SettingsTransform
        val settingsVersion = json.getInt("settings_version")
        settingsJsonTransform = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $settingsVersion. " + "Using default settings values.",
                null
            )
            SharedHelpers(9)
        } else {
            ComponentFactory2(17)
        }
        return settingsJsonTransform.transform(this.payload as SessionBridge, json)
    }

    /**
     * Codes 0 and -20 both map to API, -30 to TCF, -10 to MANIFEST and 30 to INITIALIZATION;
     * anything else, such as 5, becomes UNSET.
     */
    @Suppress("UNCHECKED_CAST")
    fun setStatusFromCode(consentType: ConsentType, value: Int) {
        val status: ConsentSource =
            when (value) {
                0 -> ConsentSource.API
                -20 -> ConsentSource.API
                -30 -> ConsentSource.TCF
                -10 -> ConsentSource.MANIFEST
                30 -> ConsentSource.INITIALIZATION
                else -> ConsentSource.UNSET
            }
        (payload as EnumMap<ConsentType, ConsentSource>)[consentType] = status
    }

    @Suppress("UNCHECKED_CAST")
    fun setStatus(consentType: ConsentType, value: ConsentSource) {
        (payload as EnumMap<ConsentType, ConsentSource>)[consentType] = value
    }

    /**
     * Publishes payload, which may be null, as the network details on the StringUtils4 singleton.
     */
    override fun execute() {
        StringUtils4.getInstance().networkDetails = payload as MMSDKNetworkDetailsLocal?
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        when (kind) {
            // Encodes consents as a leading "1" followed by one code per ConsentType in enum
            // declaration order. Types with no entry use UNSET's code, so with three types the
            // string is always four codes long.
            20 -> {
                val stringBuilder = StringBuilder("1")
                ConsentType.values().map { consentType ->
                    val status =
                        (payload as EnumMap<ConsentType, ConsentSource>)[consentType] ?: ConsentSource.UNSET
                    stringBuilder.append(status.code)
                }
                return stringBuilder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Success path of a request; kind 14 logs the response code and body, then forwards to the
     * chat sync callback.
     */
    override fun onParse(t: Any?) {
        when (kind) {
            14 -> {
                val response: RequestResponse = t as RequestResponse
                LogUtil.logDebug(
                    "BELMETOR-BR",
                    StringUtils4.logResponseCode(
                        response,
                        StringBuilder("syncMessages request Succeeded, Response code: "),
                        "BELMETOR-BR",
                        "syncMessages request Succeeded, Response body: "
                    ).append(response.responseBody).toString()
                )
                (payload as CoreTaskHandler).onParse(response)
                return
            }

            else -> {
                // A successful APM sync marks the request done and resets the stored start time to
                // 0. A later rate limit then adds its offset to 0 until a new start is stored.
                val response: RequestResponse = t as RequestResponse
                val state = payload as ApmSessionSync
                val trace = state.requestTracker as RequestTracker
                (trace as DefaultRequestTracker).onRequestDone()
                val featureFlag = state.featureFlags as FeatureFlag2
                val editor: SharedPreferences.Editor? = featureFlag.editor
                if (editor != null) {
                    editor.putLong(
                        "last_apm_sessions_request_started_at", 0
                    ).apply()
                }
                // Also removes the dropped-session count limit from the service-located feature
                // flags, when they exist.
                val apmConfigProvider: FeatureFlag2? = ServiceLocator.getFeatureFlags()
                if (apmConfigProvider != null) {
                    val apmEditor: SharedPreferences.Editor? = apmConfigProvider.editor
                    if (apmEditor != null) {
                        apmEditor.remove("DROPPED_SESSION_COUNT_STORE_LIMIT").apply()
                    }
                }
                state.scheduleNext()
                return
            }
        }
    }

    /**
     * Opens the helper and returns every row of fatal_hangs_table wrapped in a CursorWrapper. The
     * cursor is not closed here and passes to the caller. A database that fails to open, any
     * Exception and OutOfMemoryError are each reported through reportError, and the method returns
     * null.
     */
    override fun run(): Any? {
        val instance: DatabaseHelper =
            payload as DatabaseHelper
        instance.open()
        try {
            if (instance.isOpen()) {
                val sqliteDatabase = instance.database as SQLiteDatabase
                return CursorWrapper(
                    sqliteDatabase.query(
                        "fatal_hangs_table",
                        null,
                        null,
                        SelectionArgs.build(null),
                        null,
                        null,
                        null
                    )
                )
            }
            instance.reportError("DB query faile")
            return null
        } catch (e: Exception) {
            instance.reportError(
                StringUtils4.logException(e, StringBuilder("DB query failed: "), e, 0, "DB query faile due to: ")
                    .append(e.message)
                    .append(Arrays.toString(e.stackTrace))
                    .toString()
            )
        } catch (error: OutOfMemoryError) {
            instance.reportError(
                StringUtils4.logOutOfMemory(error, StringBuilder("DB query failed: "), error, 0, "DB query faile due to: ")
                    .append(error.message)
                    .append(Arrays.toString(error.stackTrace))
                    .toString()
            )
        }

        return null
    }

    /**
     * Holds the two lazily created shared instances and the protobuf fallback factory.
     */
    companion object {
        @JvmField
        var instance: SessionHolder2? = null

        @JvmField
        var sessionInstance: SessionHolder2? = null

        // fallback used when DescriptorMessageInfoFactory cannot be loaded
        @JvmField
        val emptyDispatcher = DefaultInfoSource(1)

        /**
         * Locks on the class-name string, so concurrent first calls create only one kind 0
         * instance around a new NetworkManager.
         */
        @JvmStatic
        fun getInstance(): SessionHolder2 {
            return synchronized(SessionHolder2::class.java.name) {
                if (instance == null) {
                    val created = SessionHolder2(0, false)
                    created.payload = NetworkManager()
                    instance = created
                }
                instance!!
            }
        }

        /**
         * Not synchronized; it returns null until ContextProvider has a context, then creates a
         * kind 17 instance holding the SessionStore.
         */
        @JvmStatic
        fun getSessionInstance(): SessionHolder2? {
            if (sessionInstance == null && ContextProvider.getContext() != null) {
                val created = SessionHolder2(17, false)
                created.payload = SessionStore.getInstance()
                sessionInstance = created
            }
            return sessionInstance
        }

        /**
         * Wraps cause in an Auth0Exception and that in an AuthenticationException, both with the
         * same generic message.
         */
        @JvmStatic
        fun toAuthenticationException(cause: Exception): AuthenticationException {
            val auth0Exception = Auth0Exception("Something went wrong", cause)
            return AuthenticationException("Something went wrong", auth0Exception)
        }
    }
}
