/*
 * Holds an item's id, type, releases and user progress, printing them under a Quest label.
 */
package unnamed

data class ContentItem (    val id: String?,
    val type: String?,
    val releases: List<Any?>?,
    val userProgress: UserProgress?,
) {
    override fun toString(): String =
        "Quest(id=$id, type=$type, releases=$releases, userProgress=$userProgress)"
}
