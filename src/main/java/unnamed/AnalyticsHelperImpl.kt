package unnamed

import android.content.Context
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
