/*
 * Holds four nullable strings: id, body, mode and title.
 */
package unnamed

data class Info(
    val id: String?,
    val body: String?,
    val mode: String?,
    val title: String?
)
