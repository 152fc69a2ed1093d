/*
 * Holds a quest's two optional cover URLs and its author list, with equality, hashing and text
 * built from all three fields.
 */
package unnamed

class QuestMetadata(
    val wordMarkCoverUrl: String?,
    val textlessCoverUrl: String?,
    val authors: ArrayList<Talent>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestMetadata) return false
        // The author lists compare element by element and in order.
        return authors == other.authors &&
            wordMarkCoverUrl == other.wordMarkCoverUrl &&
            textlessCoverUrl == other.textlessCoverUrl
    }

    override fun hashCode(): Int {
        var result = authors.hashCode()
        // A null URL adds 0, so two nulls hash as authors.hashCode() * 961.
        result = result * 31 + (wordMarkCoverUrl?.hashCode() ?: 0)
        result = result * 31 + (textlessCoverUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with "Quest(", not with this class's name.
     */
    override fun toString(): String =
        "Quest(authors=$authors, wordMarkCoverUrl=$wordMarkCoverUrl, textlessCoverUrl=$textlessCoverUrl)"
}
