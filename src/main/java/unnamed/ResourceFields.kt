/*
 * Holds one resource's identity, type, tags and three optional assets, all nullable.
 */
package unnamed

data class ResourceFields(
    val id: String?,
    val title: String?,
    val subtype: String?,
    val type: String?,
    val tags: List<Any?>?,
    val coverAsset: CoverAsset?,
    val trailerLoopingAsset: TrailerLoopingAsset?,
    val mediaAsset: ResourceFieldsMediaAsset?
)
