/*
 * Plain data class for a node with identity, language, enrollment count, cover, authors and user
 * progress.
 */
package unnamed

data class Node12(
    val id: String,
    val name: String,
    val type: String,
    val language: String,
    val enrollmentsCount: Int,
    val coverAsset: CoverAsset17,
    val authors: ArrayList<Any>,
    val userProgress: UserProgress13,
) {
    /**
     * Prints under the name Node rather than Node12, in the same field order as the constructor.
     */
    override fun toString(): String =
        "Node(id=$id, name=$name, type=$type, language=$language, enrollmentsCount=$enrollmentsCount" +
            ", coverAsset=$coverAsset, authors=$authors, userProgress=$userProgress)"
}
