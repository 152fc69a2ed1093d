/*
 * Pairs a rendition's GraphQL __typename with its MediaAsset3 data.
 */
package unnamed

public data class Rendition2(
    public val __typename: String,
    public val resourceRendition: MediaAsset3,
)
