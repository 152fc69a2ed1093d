package fragment

import com.apollographql.apollo3.api.Fragment

public data class EventFragmentGQL(
  public val myReview: MyReview?,
  public val isFeature: Boolean,
  public val commentsCount: Int,
  public val conferenceLink: String?,
  public val insertedAt: String,
  public val timezoneId: String?,
  public val endDate: String,
  public val id: String,
  public val images: List<Image>,
  public val eventLocation: EventLocation?,
  public val acceptedUsersAvatars: List<String>,
  public val invitedUsersCount: Int,
  public val acceptedUsersCount: Int,
  public val currentUserStatus: String?,
  public val startDate: String,
  public val text: String?,
  public val title: String?,
  public val subtitle: String?,
  public val isNew: Boolean,
  public val premium: Premium?,
  public val user: User,
  public val invitedNetworks: List<InvitedNetwork>,
  public val squareImage: SquareImage?,
  public val landscapeImage: LandscapeImage?,
) : Fragment.Data {
  public data class MyReview(
    public val rating: Int?,
    public val text: String?,
  )

  public data class Image(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageFragmentGQL: ImageFragmentGQL,
    )
  }

  public data class EventLocation(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventLocationFragmentGQL: EventLocationFragmentGQL,
    )
  }

  public data class Premium(
    public val link: String?,
  )

  public data class User(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userFragmentGQL: UserFragmentGQL,
    )
  }

  public data class InvitedNetwork(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkFragmentGQL: NetworkFragmentGQL,
    )
  }

  public data class SquareImage(
    public val id: String,
    public val url: String,
    public val width: Int,
    public val height: Int,
  )

  public data class LandscapeImage(
    public val id: String,
    public val url: String,
    public val width: Int,
    public val height: Int,
  )
}
