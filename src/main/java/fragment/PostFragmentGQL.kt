package fragment

import com.apollographql.apollo3.api.Fragment

public data class PostFragmentGQL(
  public val id: String,
  public val title: String?,
  public val pinned: Boolean,
  public val pin: Pin?,
  public val pdfs: List<Pdf>,
  public val commentsCount: Int,
  public val myReaction: type.ReactionPost?,
  public val reactionsCount: Int,
  public val reactionsTypesCounts: List<ReactionsTypesCount>,
  public val text: String?,
  public val insertedAt: String,
  public val images: List<Image>,
  public val videos: List<Video>,
  public val notifyUsers: Boolean,
  public val mentions: List<Mention>,
  public val link: Link?,
  public val isConnection: Boolean,
  public val topic: Topic?,
  public val network: Network?,
  public val user: User1,
) : Fragment.Data {
  public data class Pin(
    public val expirationDate: String?,
  )

  public data class Pdf(
    public val id: String,
    public val size: Int?,
    public val url: String,
    public val filename: String?,
  )

  public data class ReactionsTypesCount(
    public val count: Int,
    public val reaction: type.ReactionPost,
  )

  public data class Image(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageFragmentGQL: ImageFragmentGQL,
    )
  }

  public data class Video(
    public val duration: Int,
    public val height: Int,
    public val id: String,
    public val thumbUrl: String,
    public val url: String,
    public val width: Int,
  )

  public data class Mention(
    public val length: Int,
    public val offset: Int,
    public val user: User,
  )

  public data class User(
    public val id: String,
    public val auth0UserId: String,
    public val firstName: String?,
    public val lastName: String?,
  )

  public data class Link(
    public val url: String?,
    public val image: String?,
    public val title: String?,
    public val description: String?,
  )

  public data class Topic(
    public val id: String,
    public val title: String,
    public val topicType: String?,
    public val postsCount: Int,
  )

  public data class Network(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkFragmentGQL: NetworkFragmentGQL,
    )
  }

  public data class User1(
    public val id: String,
    public val auth0UserId: String,
    public val firstName: String?,
    public val email: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val primaryStatus: String?,
    public val roles: List<Role>,
    public val adminNetworks: List<AdminNetwork>,
  )

  public data class Role(
    public val badge: Badge?,
    public val name: String,
  )

  public data class Badge(
    public val name: String,
    public val code: String,
  )

  public data class AdminNetwork(
    public val id: String,
  )
}
