/*
 * Nullable id, url and untyped renditions list; toString labels it TrailerLoopingAsset.
 */
package unnamed

data class ResourceTrailerLoopingAsset(
    val id: String?,
    val url: String?,
    val renditions: List<*>?,
) {
    override fun toString(): String = "TrailerLoopingAsset(id=$id, url=$url, renditions=$renditions)"
}
