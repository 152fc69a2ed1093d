/*
 * Holds a single url string as a value whose equality, hash code and text form all depend only on
 * that url.
 */
package unnamed

class CoverAsset(val url: String,) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverAsset) return false

        val coverAsset = other
        return url == coverAsset.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String = "CoverAsset(url=$url)"
}
