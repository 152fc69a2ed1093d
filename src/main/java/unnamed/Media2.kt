/*
 * Holds a media type and an asset, either of which may be null.
 */
package unnamed

data class Media2(
    val type: String?,
    val mediaAsset: MediaAsset?
)
