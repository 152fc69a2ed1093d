package fragment

import com.apollographql.apollo3.api.Fragment

public data class DiscoverNetworkFragmentGQL(
  public val id: String,
  public val title: String,
  public val productType: String,
  public val image: Image?,
  public val networkType: NetworkType,
  public val contentUpdatedAt: String?,
  public val isSeen: Boolean,
  public val topicsCount: Int,
  public val newPostsCount: Int,
  public val eventsCount: Int,
  public val announcementsCount: Int,
  public val description: String?,
  public val usersAvatars: List<String>,
  public val usersCount: Int,
  public val available: Boolean,
  public val isMember: Boolean,
  public val community: Community?,
) : Fragment.Data {
  public data class Image(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageFragmentGQL: ImageFragmentGQL,
    )
  }

  public data class NetworkType(
    public val name: String,
    public val code: type.NetworkType,
  )

  public data class Community(
    public val guidelineUrl: String?,
    public val guidelineBannerUrl: String?,
    public val supportUrl: String?,
    public val supportBannerUrl: String?,
  )
}
