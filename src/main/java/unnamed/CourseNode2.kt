/*
 * Holds a course node's identifiers, optional wordmark, author and resource lists and progress.
 * Equality is the generated data-class one, while hashCode and toString are written out by hand.
 */
package unnamed

data class CourseNode2(
    val name: String,
    val language: String,
    val id: String,
    val type: String,
    val wordmarkAsset: WordmarkAsset3?,
    val authors: java.util.ArrayList<Author2>,
    val questResources: java.util.ArrayList<Any?>,
    val userProgress: UserProgress6
) {
    /**
     * Folds all eight properties with multiplier 31, and a null wordmark counts as 0. The lists
     * hash by content, so mutating one changes the hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (wordmarkAsset?.hashCode() ?: 0)
        result = 31 * result + authors.hashCode()
        result = 31 * result + questResources.hashCode()
        result = 31 * result + userProgress.hashCode()
        return result
    }

    /**
     * The output is labelled Node, not the class name.
     */
    override fun toString(): String =
        "Node(name=$name, language=$language, id=$id, type=$type, wordmarkAsset=$wordmarkAsset, " +
            "authors=$authors, questResources=$questResources, userProgress=$userProgress)"
}
