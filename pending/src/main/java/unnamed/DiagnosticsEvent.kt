/*
 * Holds one diagnostics event and turns it into a JSON object or string. Property values pass
 * through SdkUtils.toJsonCompatible first.
 */
package unnamed

import org.json.JSONObject

internal data class DiagnosticsEvent(
        val eventName: String,
        val time: Double,
        val eventProperties: Map<String, Any?>?
) {
    internal fun toJson(): JSONObject {
        return JSONObject().also {
            it.put("event_name", eventName)
            it.put("time", time)
            // A null map leaves out the event_properties key. An empty map writes an empty object.
            if (eventProperties != null) {
                val properties = JSONObject()
                eventProperties.forEach { entry ->
                    properties.put(entry.key, SdkUtils.toJsonCompatible(entry.value))
                }
                it.put("event_properties", properties)
            }
        }
    }

    internal fun toJsonString(): String {
        return toJson().toString()
    }
}
