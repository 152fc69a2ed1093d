/*
 * Holds one URL; toString prints the label CoverAsset rather than CoverAsset16.
 */
package unnamed

data class CoverAsset16(
    val url: String,
) {
    override fun toString(): String = "CoverAsset(url=$url)"
}
