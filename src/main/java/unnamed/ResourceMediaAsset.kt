package unnamed

data class ResourceMediaAsset(
    val id: String?,
    val duration: Double?,
    val url: String?,
    val renditions: List<Any?>?
) {
    /**
     * The output reads "MediaAsset", not the class name ResourceMediaAsset.
     */
    override fun toString(): String =
        "MediaAsset(id=$id, duration=$duration, url=$url, renditions=$renditions)"
}
