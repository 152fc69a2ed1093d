/*
 * One class implements many unrelated callback and codec interfaces, and kind changes behavior
 * only in createMetricsFactory and toString. Most overrides are pass-throughs, casts or no-ops.
 * The meaningful ones record the outcome of an app-liveness check in AppLiveState, store lists of
 * IgnoredNonFatal in SharedPreferences as a JSON array string, and classify a session start as
 * background, new lead or stitched. The companion holds shared instances with kinds 0 to 5 and a
 * static helper that turns sessions into batch DTOs.
 */
package unnamed

import com.instabug.library.model.session.CoreSession
import com.instabug.library.model.session.SessionMapper
import com.instabug.library.model.session.SessionsBatchDTO
import com.instabug.library.networkv2.RequestResponse
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.obdavex.loginmodule.common.LoginModule
import java.io.FileNotFoundException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class SessionBridge(@JvmField val kind: Int) :
    ByteArrayConverter,
    ComponentRegistrar2,
    Continuation<Any?, Any?>,
    ErrorHandler,
    BodyConverter,
    ResponseValidator,
    ResponseListener,
    ConnectionStatus,
    ClockSource,
    ReadStateProvider,
    ResultConsumer,
    SourceElement,
    PreferenceValueCodec,
    BelmeTorLogger,
    BitmapSink {
    /**
     * Empty hook; onStop, onEvent, accept and onError are empty as well.
     */
    override fun onStart() {
    }

    override fun getTag(): String? =
        null

    override fun onStop() {
    }

    override fun now() = SystemClock.elapsedRealtime()

    fun createMetricsFactory(): Any {
        // Only kind 24 yields the recorder; every other kind, including the companion instances 0
        // to 5, yields the handler.
        return when (kind) {
            24 -> ScreenLoadingMetricRecorder(
                ComponentFactory2(23),
                ServiceLocator2.getUiLoadingMetricCacheHandler(),
                NativeScreenLoadingStagesValidator(15)
            )
            else -> ScreenLoadingMetricHandler(
                ServiceLocator2.getApmConfigurationProvider(),
                ApmComponents.getSessionHandler(),
                StageMapper()
            )
        }
    }

    /**
     * Returns the app's installer package name, falling back to "other" when there is no context
     * or no installer name.
     */
    fun getNetworkType(): String {
        var installerName: String? = null
        val context = ContextProvider.getApplicationContext()
        if (context != null) {
            installerName = AppUtils2.getInstallerPackageName(context)
        }
        return installerName ?: "other"
    }

    override fun create(container: CrashlyticsComponent): Any {
        // Fetches the Executor registered under ExecutorQualifier from the container and wraps it
        // via ExecutorConversions.toDispatcher.
        val executor = container.get(QualifiedType(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return ExecutorConversions.toDispatcher(executor)
    }

    override fun convert(from: Any): Any = (from as RequestBody)

    fun createScreenLoadingTracker(): Any {
        return ExecutorTimeTracker(ServiceLocator2.getApmConfigurationProvider(), ServiceLocator2.getUiLoadingMetricCacheHandler(), ServiceLocator2.getExecutor("screen-loading-executor"), ServiceLocator2.getApmLogger())
    }

    /**
     * Every BelmeTorAnalyticsEvent gets level 5. Any other argument type throws ClassCastException.
     */
    override fun getLevel(item: Any): Int {
        item as BelmeTorAnalyticsEvent
        return 5
    }

    /**
     * Always true, but like getLevel it throws ClassCastException for anything other than a
     * BelmeTorAnalyticsEvent.
     */
    override fun isEnabled(event: Any): Boolean {
        event as BelmeTorAnalyticsEvent
        return true
    }

    /**
     * Bytes pass through unchanged in both directions; toBytes throws ClassCastException for
     * non-ByteArray values.
     */
    override fun fromBytes(bytes: ByteArray): Any = bytes

    override fun then(task: Task<Any?>): Any? {
        // Reading task.result of a failed task throws, so the failure propagates out of this
        // continuation.
        return (task.result as TaskResultPayload).extract()
    }

    override fun toBytes(value: Any): ByteArray = value as ByteArray

    override fun toString(): String {
        return when (kind) {
            // Kinds 18 and 21 get fixed names; any other kind uses Object's default string.
            18 -> "NO_SOURCE"
            21 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var loginModule: LoginModule? = null

        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun buildSessionDtos(sessionsPerBatch: Int, sessions: List<CoreSession>): ArrayList<SessionsBatchDTO> {
            // Each chunk returned by ChatUtils2.chunk becomes one DTO, in the same order.
            val batchesToSubmit = ChatUtils2.chunk(sessionsPerBatch, sessions)
            val sessionsPayloads = ArrayList<SessionsBatchDTO>()
            for (batch in batchesToSubmit) {
                // An empty chunk becomes an empty DTO, a single session is mapped alone, and
                // larger chunks go through buildSessionsBatch.
                val payload = when(batch.size) {
                    0 -> SessionMapper.toDTO(
                        Collections.emptyMap(),
                        Collections.emptyList()
                    )
                    1 -> SessionMapper.toDTO(SessionMapper.toRemoteEntity(batch[0]))
                    else -> batch.buildSessionsBatch()
                }
                // Production usage is copied from the session that StringUtils3.getFromEnd(1,
                // batch) returns; empty chunks have no session, so they are skipped.
                if(batch.isNotEmpty()){
                    payload.setProductionUsage((StringUtils3.getFromEnd(1, batch) as CoreSession).productionUsage)
                }
                sessionsPayloads.add(payload)
            }
            return sessionsPayloads
        }

        /**
         * Shared instances; their kinds match none of the special cases, so they take every
         * default branch.
         */
        @JvmField
        val instanceZero = SessionBridge(0)
        @JvmField
        val instanceOne = SessionBridge(1)
        @JvmField
        val instanceTwo = SessionBridge(2)
        @JvmField
        val instanceThree = SessionBridge(3)
        @JvmField
        val instanceFour = SessionBridge(4)
        @JvmField
        val instanceFive = SessionBridge(5)
    }

    override fun onEvent(time: Long, message: String?) {
    }

    override fun onParse(input: Any) {
        val respo = input as RequestResponse
        FlowUtils.logDebug(BelmetorHelper2::class.java.simpleName, "checkingIsLiveApp succeeded, Response code: ${respo.responseCode}")
        AppLiveState.getInstance().isLiveCheckDone = true
        // The app counts as live only on HTTP 200; for example, a 404 response still marks the
        // check done but sets isAppLive to false.
        AppLiveState.getInstance().isAppLive = respo.responseCode == 200
    }

    override fun onSuccess3(input: Any) {
        // Receives the failure of the liveness check: a FileNotFoundException gets its own log
        // line, and either way the app is marked not live and the check done.
        val t = input as Throwable
        if (t is FileNotFoundException) {
            FlowUtils.logError("BELMETOR-Surveys", "Couldn't find this app on playstore")
        } else {
            FlowUtils.logError("BELMETOR-Surveys", "checkingIsLiveApp got error: $t")
        }
        AppLiveState.getInstance().isAppLive = false
        AppLiveState.getInstance().isLiveCheckDone = true
    }

    override fun accept(input: Any?) {
    }

    override fun readFrom(source: ByteSource, index: Int, data: Any?, flags: Int): Int {
        // Reads exactly one byte, giving 0 to 255, and ignores index, data and flags.
        return source.readUnsignedByte()
    }

    override fun onError(e: Exception) {
    }

    override fun writeValue(editor: SharedPreferences.Editor, preferenceValue: Any?, key: String): SharedPreferences.Editor {
        // The cast is unchecked, so element types are only verified as each item is used in the
        // loop.
        val from = preferenceValue as List<IgnoredNonFatal>?
        try {
            if (from == null) {
                // Putting null for a key in SharedPreferences removes that key.
                editor.putString(key, null)
            } else {
                val ja = JSONArray()
                for (s in from) {
                    // Each item's toJson output is parsed back into a JSONObject so the array
                    // holds nested objects rather than quoted strings.
                    val jo = JSONObject(s.toJson())
                    ja.put(jo)
                }
                editor.putString(key, ja.toString())
            }
        } catch (t: Throwable) {
            // On failure nothing is written for key, but the editor is still returned so the
            // caller's chain continues.
            StringUtils3.logException("BELMETOR-CR", StringBuilder("something went wrong while putting the response from sharedpref"), t)
        }
        return editor
    }

    override fun readValue(preferences: SharedPreferences, key: String, defaultValue: Any?): Any? {
        val default = defaultValue as List<IgnoredNonFatal>?
        return try {
            // A missing key gives default; a stored "[]" gives an empty list, not default; any
            // parse failure is logged and also gives default.
            preferences.getString(key, null)?.let {
                val ja = JSONArray(it)
                val l = ArrayList<IgnoredNonFatal>()
                for (i in 0 until ja.length()) {
                    val strCacheRes = ja.getJSONObject(i).toString()
                    val extAtr = IgnoredNonFatal()
                    extAtr.fromJson(strCacheRes)
                    l.add(extAtr)
                }
                l
            } ?: default
        } catch (t: Throwable) {
            StringUtils3.logException("BELMETOR-CR", StringBuilder("something went wrong while getting the response from sharedpref"), t)
            default
        }
    }

    fun resolveSessionType(startTime: Timestamp2): SessionType {
        // Background starts are classified before the stitching config is consulted.
        if (startTime.isBackground()) {
            return SessionType.BACKGROUND_SESSION
        }
        val config = SessionStitchingConfig.INSTANCE
        val startMicros = startTime.timeMicros
        val properties = SessionStitchingConfig.properties
        // With stitching disabled, every foreground start is STITCHED.
        if (SessionStitchingConfig.stitchingEnabled.getValue(config, properties[0]) as Boolean) {
            // -1 means no previous session time is known
            val elapsedSeconds = if (config.lastSessionTime() != -1L) {
                // The microsecond difference is converted to whole seconds; for example, a last
                // session at 1,000,000,000 µs and a start at 1,090,000,000 µs give 90 seconds.
                TimeUnit.MICROSECONDS.toSeconds(startMicros - config.lastSessionTime())
            } else {
                config.lastSessionTime()
            }
            // A -1 sentinel or a gap beyond the timeout starts a new lead session; a gap exactly
            // equal to the timeout still stitches, e.g. 90 seconds against a timeout of 90.
            if (elapsedSeconds == -1L || elapsedSeconds > (SessionStitchingConfig.stitchingTimeoutSeconds.getValue(config, properties[2]) as Number).toInt()) {
                FlowUtils.logDebug("BELMETOR-Core", "started new billable session")
                return SessionType.SESSION_LEAD
            }
            FlowUtils.logDebug("BELMETOR-Core", "session stitched")
        }
        return SessionType.STITCHED
    }
}
