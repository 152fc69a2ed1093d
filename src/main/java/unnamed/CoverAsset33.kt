/*
 * Holds one url. The overridden equality and hash both depend only on that url.
 */
package unnamed

data class CoverAsset33(
    val url: String,
) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is CoverAsset33) return false

        if (url != obj.url) return false
        return true
    }

    override fun hashCode(): Int {
        // This matches equals, because both use url alone.
        return url.hashCode()
    }

    override fun toString(): String {
        return "CoverAsset2(url=" + url + ")"
    }
}
