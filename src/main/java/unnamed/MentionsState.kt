/*
 * Holds the user mentions list and search query, which default to empty and null.
 */
package unnamed

data class MentionsState(
    val userMentions: List<*> = emptyList<Any?>(),
    val searchQuery: String? = null
)
