/*
 * Holds a click-through target: an optional id and a required url.
 */
package unnamed

data class ClickThrough(
    val id: String?,
    val url: String,
)
