/*
 * Pairs a type name with a fragment; toString labels it MediaAsset.
 */
package unnamed

data class MediaAsset4(val __typename: kotlin.String, val mediaAssetFragment: MediaAssetFragment) {

    override fun toString(): kotlin.String =
        "MediaAsset(__typename=$__typename, mediaAssetFragment=$mediaAssetFragment)"
}
