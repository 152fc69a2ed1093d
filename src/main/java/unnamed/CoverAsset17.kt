/*
 * Holds one URL; toString labels it CoverAsset, not the class name.
 */
package unnamed

data class CoverAsset17(
	val url: String,
) {
	override fun toString(): String = "CoverAsset(url=$url)"
}
