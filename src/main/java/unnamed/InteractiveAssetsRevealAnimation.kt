/*
 * Holds an optional url, name and thumbnail url, with value equality over all three. Each null
 * adds 0 to the 31-based hash, so an instance with all fields null hashes to 0, and toString
 * labels it RevealAnimation.
 */
package unnamed

class InteractiveAssetsRevealAnimation(
    val url: String?,
    val name: String?,
    val thumbnailUrl: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InteractiveAssetsRevealAnimation &&
            url == other.url &&
            name == other.name &&
            thumbnailUrl == other.thumbnailUrl
    }

    override fun hashCode(): Int {
        val result = (url?.hashCode() ?: 0) * 31 + (name?.hashCode() ?: 0)
        return result * 31 + (thumbnailUrl?.hashCode() ?: 0)
    }

    override fun toString(): String = "RevealAnimation(url=$url, name=$name, thumbnailUrl=$thumbnailUrl)"
}
