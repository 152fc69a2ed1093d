/*
 * Holds a single url, and equality and hash code depend only on it.
 */
package unnamed

class CoverAsset5
{
    val url: String

    constructor(url: String) {
        this.url = url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoverAsset5) {
            return false
        }
        val that = other
        return url == that.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        val toString = StringBuilder()
        // The printed name is "CoverAsset", without the trailing 5.
        toString.append("CoverAsset").append("(")
            .append("url=").append(url).append(")")
        return toString.toString()
    }
}
