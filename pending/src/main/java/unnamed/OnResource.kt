/*
 * Holds one resource as a data class with all fields nullable: ids, texts, duration, type labels,
 * author, tags and several media assets, compared by value.
 */
package unnamed

data class OnResource (
	val id: String?,
	val globalId: String?,
	val title: String?,
	val description: String?,
	val totalDuration: Double?,
	val subtype: String?,
	val type: String?,
	val author: ResourceAuthor?,
	val tags: List<Any?>?,
	val coverAsset: CoverAsset31?,
	val trailerLoopingAsset: ResourceTrailerLoopingAsset?,
	val mediaAsset: ResourceMediaAsset?,
	val landscapeMediaAsset: LandscapeMediaAsset?,
	val portraitMediaAsset: PortraitMediaAsset?,
	val supportingResource: SupportingResource?
)
