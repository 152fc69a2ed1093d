package fragment

import com.apollographql.apollo3.api.Fragment

public data class EventInviteNetworkFragmentGQL(
  public val id: String,
  public val title: String,
  public val image: Image?,
  public val usersCount: Int,
) : Fragment.Data {
  public data class Image(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageFragmentGQL: ImageFragmentGQL,
    )
  }
}
