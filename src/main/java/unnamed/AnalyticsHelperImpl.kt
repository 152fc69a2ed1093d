package unnamed

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.kotlin.core.Analytics
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sends events to Segment. Values set with [putValue] are added to every later event; an event's
 * own property of the same name wins.
 */
class AnalyticsHelperImpl(
    override val context: Context,
    override val analytics: Analytics,
) : AnalyticsHelper {

    private val superProperties = ConcurrentHashMap<String, Any>()

    /**
     * Builds the Segment client from [appConfig] and makes the config's values super properties.
     * appsFlyerLib and the two dispatchers are taken for the caller's signature; the Segment client
     * runs on its own dispatchers.
     */
    constructor(
        application: Application,
        appConfig: AppConfig,
        appsFlyerLib: AppsFlyerLib,
        ioDispatcher: IoDispatcher,
        mainDispatcher: IoDispatcher,
    ) : this(
        application,
        com.segment.analytics.kotlin.android.Analytics(WRITE_KEY, application) {
            flushAt = appConfig.flushAt
        },
    ) {
        putValue("android", "platform")
        putValue(appConfig.appName, "app_name")
        putValue(appConfig.appVersion, "app_version")
        putValue(appConfig.uiLanguage, "ui_language")
        putValue(appConfig.userLevel, "user_level_super_property")
        putValue(appConfig.bundles, "product_ownership")
    }

    companion object {
        // The project's key is not in the tree; this build's client uses this one.
        private const val WRITE_KEY = "mva-android"

        /** The process-wide tracker MVCoreAnalytics creates once. */
        @Volatile
        var instance: AnalyticsHelperImpl? = null
    }

    private val instance = Tracker()

    val analyticsTracker: Tracker
        get() = instance

    val eventTracker: Tracker
        get() = instance

    val tracker: Tracker
        @JvmName("trackerProperty") get() = instance

    val store: Tracker
        @JvmName("storeProperty") get() = instance

    override fun putValue(value: Any?, key: String) {
        if (value == null) superProperties.remove(key) else superProperties[key] = value
    }

    fun getTracker(): Tracker = instance

    fun getStore(): Tracker = instance

    fun tracker(): Tracker = instance

    fun store(): Tracker = instance

    fun analytics(): Tracker = instance

    fun analyticsTracker(): Tracker = instance

    fun eventTracker(): Tracker = instance

    inner class Tracker {
        fun trackEvent(eventName: String, properties: Map<String, Any?>? = null) {
            val merged = LinkedHashMap<String, Any?>(superProperties)
            properties?.let { merged.putAll(it) }
            analytics.track(eventName, JsonObject(merged.mapValues { toJson(it.value) }))
        }

        fun track(key: String, properties: Map<String, Any?>? = null) = trackEvent(key, properties)

        fun logEvent(eventName: String, properties: Map<String, Any?>? = null) = trackEvent(eventName, properties)
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }
}
