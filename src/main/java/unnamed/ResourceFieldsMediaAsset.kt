package unnamed

// Constructor order differs from the id, duration, url order used by hashCode and toString.
data class ResourceFieldsMediaAsset(
    val duration: Double?,
    val id: String?,
    val url: String?
) {
    /**
     * Null fields add 0, so an asset with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (duration?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MediaAsset(id=$id, duration=$duration, url=$url)"
}
