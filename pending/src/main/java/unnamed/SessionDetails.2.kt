/*
 * Carries a single session identifier as a value type with generated equality.
 */
package unnamed

data class SessionDetails(val sessionId: String)
