/*
 * Pairs a typename with a media asset; toString uses the label "Rendition1", not the class name.
 */
package unnamed

public data class ResourceRendition(
    public val __typename: String,
    public val resourceRendition: MediaAsset3,
) {
    override fun toString(): String = "Rendition1(__typename=$__typename, resourceRendition=$resourceRendition)"
}
