/*
 * Pairs a GraphQL __typename with its MediaAssetFragment, and prints as MediaAsset.
 */
package unnamed

data class MediaAsset6(
    val __typename: String,
    val mediaAssetFragment: MediaAssetFragment
) {
    override fun toString(): String =
        "MediaAsset(__typename=$__typename, mediaAssetFragment=$mediaAssetFragment)"
}
