/*
 * Holds a cover URL; toString prints the name as CoverAsset.
 */
package unnamed

data class CoverAsset9(val url: String) {
    override fun toString(): String = "CoverAsset(url=$url)"
}
