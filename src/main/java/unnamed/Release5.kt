/*
 * Holds a release id, a perpetual flag and untyped course start and end values.
 */
package unnamed

data class Release5(val id: String, val perpetual: Boolean, val courseStartedAt: Any, val courseEndedAt: Any)
