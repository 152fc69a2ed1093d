/*
 * A value holder for a single url string, where equality and hashCode depend only on url and
 * toString prints it under the label CoverAsset1.
 */
package unnamed

class CoverAsset25(
    val url: String,

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverAsset25) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoverAsset1(url=$url)"
    }

}
