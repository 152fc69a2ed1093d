/*
 * Wraps a single url whose value alone decides equality and hash code, so two instances with equal
 * urls match as map keys.
 */
package unnamed

class HeadshotCoverAsset2(
    val url: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeadshotCoverAsset2) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode() = url.hashCode()

    override fun toString() = "HeadshotCoverAsset(url=$url)"
}
