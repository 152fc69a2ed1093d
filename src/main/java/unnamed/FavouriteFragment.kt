package unnamed

import com.apollographql.apollo3.api.Fragment

/**
 * fragment FavouriteFragment on Favourite: a favourite item as addToFavourites answers it.
 */
public data class FavouriteFragment(
  public val authors: List<Author?>?,
  public val availabilityV2: AvailabilityState,
  public val contentGid: String,
  public val contentV2: ContentV2?,
  public val contentId: String,
  public val title: String,
  public val contentType: FavouriteType,
  public val coverAsset: CoverAsset?,
  public val contentParent: ContentParent?,
) : Fragment.Data {
  public data class Author(
    public val name: String,
  )

  public data class ContentV2(
    public val __typename: String,
    public val onResource: OnResource?,
    public val onPage: OnPage?,
  )

  public data class OnResource(
    public val id: String,
    public val subtype: String?,
    public val totalDuration: Double?,
    public val __typename: String,
  )

  public data class OnPage(
    public val duration: Double?,
  )

  public data class CoverAsset(
    public val url: String?,
  )

  public data class ContentParent(
    public val __typename: String,
    public val onQuest: OnQuest?,
    public val onChannel: OnChannel?,
  )

  public data class OnQuest(
    public val id: String,
    public val name: String,
  )

  public data class OnChannel(
    public val id: String,
  )
}
