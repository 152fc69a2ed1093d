package fragment

import com.apollographql.apollo3.api.Fragment

public data class PostCommentGQL(
  public val id: String,
  public val insertedAt: String,
  public val text: String,
  public val myReaction: type.ReactionPost?,
  public val reactionsCount: Int,
  public val mentions: List<Mention>,
  public val reactionsTypesCounts: List<ReactionsTypesCount>,
  public val user: User1,
  public val replies: Replies,
) : Fragment.Data {
  public data class Mention(
    public val length: Int,
    public val offset: Int,
    public val user: User,
  )

  public data class User(
    public val id: String,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val auth0UserId: String,
  )

  public data class ReactionsTypesCount(
    public val count: Int,
    public val reaction: type.ReactionPost,
  )

  public data class User1(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userFragmentGQL: UserFragmentGQL,
    )
  }

  public data class Replies(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postCommentReplyFragmentGQL: PostCommentReplyFragmentGQL,
    )
  }

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: PageInfoFragmentGQL,
    )
  }
}
