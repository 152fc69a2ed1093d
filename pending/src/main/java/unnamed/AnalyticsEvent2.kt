/*
 * Holds one analytics event, with "$exposure" as the default event type.
 */
package unnamed

data class AnalyticsEvent(
    val eventType: String = "\$exposure",
    val eventProperties: LinkedHashMap<String, Any?>,
    val userProperties: LinkedHashMap<String, Any?>? = null
)
