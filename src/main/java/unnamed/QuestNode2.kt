/*
 * Holds a quest node's name, language, id, type, optional wordmark asset, authors, resources and
 * user progress, with hand-written equality, hashing and a Node-labelled toString.
 */
package unnamed

class QuestNode2(
    val name: String,
    val language: String,
    val id: String,
    val type: String,
    val wordmarkAsset: WordmarkAsset6?,
    val authors: ArrayList<String>,
    val questResources: ArrayList<Any>,
    val userProgress: UserProgress15
) {
    /**
     * All eight properties must match; the lists compare element by element, so their order
     * matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestNode2) return false
        if (name != other.name) return false
        if (language != other.language) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (wordmarkAsset != other.wordmarkAsset) return false
        if (authors != other.authors) return false
        if (questResources != other.questResources) return false
        if (userProgress != other.userProgress) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the multiply-by-31 scheme in the same order that equals checks
        // them.
        var result = name.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        // Only the wordmark asset's url feeds the hash, and a null asset or a null url adds 0.
        result = 31 * result + (wordmarkAsset?.url?.hashCode() ?: 0)
        result = 31 * result + authors.hashCode()
        result = 31 * result + questResources.hashCode()
        result = 31 * result + userProgress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Node(name=$name, language=$language, id=$id, type=$type, wordmarkAsset=$wordmarkAsset, authors=$authors, questResources=$questResources, userProgress=$userProgress)"
    }
}
