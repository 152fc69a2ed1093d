/*
 * Holds one analytics event: an event type name plus four optional maps of event, user, group and
 * group-property values.
 */
package unnamed

public data class AnalyticsEvent(
    val eventType: String,
    val eventProperties: Map<String, Any>?,
    val userProperties: Map<String, Any>?,
    val groups: Map<String, Any>?,
    val groupProperties: Map<String, Any>?
) {
    /**
     * The printed label is Event rather than the class name, and a missing map prints as null.
     */
    override fun toString(): String =
        "Event(eventType=" + eventType + ", eventProperties=" + eventProperties +
            ", userProperties=" + userProperties + ", groups=" + groups +
            ", groupProperties=" + groupProperties + ')'
}
