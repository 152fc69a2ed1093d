/*
 * Holds one DiagnosticsEvent as a Tag subtype, compared by value.
 */
package unnamed

data class AppendEvent(val event:DiagnosticsEvent):Tag()
