package fragment

import com.apollographql.apollo3.api.Fragment

public data class NetworkFragmentGQL(
  public val id: String,
  public val title: String,
  public val networkType: NetworkType,
  public val newPostsCount: Int,
  public val contentUpdatedAt: String?,
  public val isSeen: Boolean,
  public val image: Image?,
  public val quest: Quest?,
) : Fragment.Data {
  public data class NetworkType(
    public val code: type.NetworkType,
  )

  public data class Image(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageFragmentGQL: ImageFragmentGQL,
    )
  }

  public data class Quest(
    public val name: String?,
    public val wordMarkCoverUrl: String?,
  )
}
