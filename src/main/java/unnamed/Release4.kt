/*
 * Holds a release's nullable fields, and toString prints them under the name Release rather than
 * Release4.
 */
package unnamed

data class Release4(
    val id: String?,
    val status: String?,
    val courseStartedAt: Any?,
    val courseEndedAt: Any?,
    val perpetual: Boolean?
) {
    override fun toString(): String =
        "Release(id=$id, status=$status, courseStartedAt=$courseStartedAt, courseEndedAt=$courseEndedAt, perpetual=$perpetual)"
}
