/*
 * Immutable series record; only averageRating, onResource and onResourcePreview may be null.
 */
package unnamed

public data class SeriesResource(
  public val __typename: String,
  public val id: String,
  public val title: String,
  public val averageRating: Double?,
  public val author: SeriesAuthor,
  public val totalDuration: Double,
  public val coverAsset: SeriesResourceCoverAsset,
  public val onResource: OnResource4?,
  public val onResourcePreview: ResourcePreviewSubtype?,
)
