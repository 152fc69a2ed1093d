/*
 * Value pair of a URL and an optional ID, equal when both fields match.
 */
package unnamed

data class Impression(
    val url: String,
    val id: String?
)
