/*
 * Wraps one non-null URL; toString labels it CoverAsset.
 */
package unnamed

data class CoverAsset23(
    val url: String
) {
    override fun toString(): String {
        return ("CoverAsset(" +
                "url=$url" +
                ")")
    }
}
