/*
 * Holds one media asset's fields. Only sizeOfFile is non-null, and markers and renditions are
 * untyped lists.
 */
package unnamed

public data class MediaAssetFragment(
    public val id: String?,
    public val contentType: String?,
    public val thumbnailUrl: String?,
    public val url: String?,
    public val name: String?,
    public val duration: Double?,
    public val sizeOfFile: String,
    public val markers: List<Any?>?,
    public val renditions: List<Any?>?
)
