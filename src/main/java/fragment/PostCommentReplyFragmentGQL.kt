package fragment

import com.apollographql.apollo3.api.Fragment

public data class PostCommentReplyFragmentGQL(
  public val id: String,
  public val insertedAt: String,
  public val text: String,
  public val myReaction: type.ReactionPost?,
  public val reactionsCount: Int,
  public val reactionsTypesCounts: List<ReactionsTypesCount>,
  public val parentId: String,
  public val user: User,
  public val mentions: List<Mention>,
) : Fragment.Data {
  public data class ReactionsTypesCount(
    public val count: Int,
    public val reaction: type.ReactionPost,
  )

  public data class User(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userFragmentGQL: UserFragmentGQL,
    )
  }

  public data class Mention(
    public val length: Int,
    public val offset: Int,
    public val user: User1,
  )

  public data class User1(
    public val id: String,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val auth0UserId: String,
  )
}
