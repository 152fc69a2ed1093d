/*
 * Holds an optional free flag and banner asset, and prints itself with the label OnResource.
 */
package unnamed

internal data class OnResource3(
  public val free: Boolean?,
  public val bannerAsset: BannerAsset?,
) {
  override fun toString(): String = "OnResource(free=$free, bannerAsset=$bannerAsset)"
}
