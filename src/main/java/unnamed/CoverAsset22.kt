/*
 * A value holder for a single url, with equality, hash and text form all based on that url.
 */
package unnamed

public class CoverAsset22(
    public val url: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoverAsset22) {
            return false
        }
        val that = other
        if (this.url != that.url) return false
        return true
    }

    override fun hashCode(): Int {
        val result = url.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is "CoverAsset1", which differs from the class name.
        val builder = "CoverAsset1(url=$url"
        return "$builder)"
    }
}
