package unnamed

data class MediaAsset2(
    val id: String?,
    val duration: Double?,
    val url: String?,
    val renditions: List<Any?>?
) {
    /**
     * The output reads "MediaAsset", not the class name MediaAsset2.
     */
    override fun toString(): String =
        "MediaAsset(id=$id, duration=$duration, url=$url, renditions=$renditions)"
}
