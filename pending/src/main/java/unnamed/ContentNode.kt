package unnamed

class ContentNode(
    val id: String,
    val name: String,
    val type: String,
    val language: String,
    val owned: Boolean,
    val settings: PerpetualSettings,
    val enrollmentsCount: Int,
    val authors: ArrayList<*>,
    val coverAsset: NodeCoverAsset,
    val userProgress: NodeUserProgress
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNode) return false
        return id == other.id && name == other.name && type == other.type && language == other.language &&
            owned == other.owned && settings == other.settings && enrollmentsCount == other.enrollmentsCount &&
            authors == other.authors && coverAsset == other.coverAsset && userProgress == other.userProgress
    }

    /**
     * Hashes only settings.isPerpetual and coverAsset.url, while equals compares the whole
     * objects. Values equal under equals must agree on these two for the hash contract to hold.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + owned.hashCode()
        result = result * 31 + settings.isPerpetual.hashCode()
        result = result * 31 + enrollmentsCount
        result = result * 31 + authors.hashCode()
        result = result * 31 + coverAsset.url.hashCode()
        result = result * 31 + userProgress.hashCode()
        return result
    }

    /**
     * Prints a "Node(" prefix rather than the class name.
     */
    override fun toString(): String =
        "Node(id=$id, name=$name, type=$type, language=$language, owned=$owned, settings=$settings, enrollmentsCount=$enrollmentsCount, authors=$authors, coverAsset=$coverAsset, userProgress=$userProgress)"
}
