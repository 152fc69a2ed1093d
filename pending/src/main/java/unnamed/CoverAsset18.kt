/*
 * Holds a typename with its cover asset fragment; toString labels it CoverAsset.
 */
package unnamed

data class CoverAsset18 (
    val __typename: String,
    val coverAssetFragment: CoverAssetFragment
) {
    override fun toString(): String =
        "CoverAsset(__typename=$__typename, coverAssetFragment=$coverAssetFragment)"
}
