/*
 * Pairs a __typename string with the MediaAsset3 resource rendition it describes.
 */
package unnamed

data class Rendition4(
    val __typename: String,
    val resourceRendition: MediaAsset3,
)
