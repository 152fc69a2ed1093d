package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import feed.adapter.GetPostCommentReactedMembersQuery_ResponseAdapter
import feed.adapter.GetPostCommentReactedMembersQuery_VariablesAdapter
import feed.selections.GetPostCommentReactedMembersQuerySelections

public data class GetPostCommentReactedMembersQuery(
  public val eventComment: String,
  public val amount: Int,
  public val endCursor: Optional<String?> = Optional.Absent,
  public val filter: Optional<type.ReactionPost?> = Optional.Absent,
) : Query<GetPostCommentReactedMembersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostCommentReactedMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPostCommentReactedMembersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPostCommentReactedMembersQuerySelections.__root)
  .build()

  public data class Data(
    public val postComment: PostComment?,
  ) : Query.Data

  public data class PostComment(
    public val reactions: Reactions,
  )

  public data class Reactions(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  public data class Node(
    public val reaction: type.ReactionPost,
    public val user: User,
  )

  public data class User(
    public val id: String,
    public val auth0UserId: String,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val email: String?,
  )

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: fragment.PageInfoFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "bd958f1727db3b7d6ceb9bccdc06502f41a146ba5608be382427d809537dc07c"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPostCommentReactedMembers(\$eventComment: UUID4!, \$amount: Int!, \$endCursor: String, \$filter: ReactionPost) { postComment(id: \$eventComment) { reactions(first: \$amount, after: \$endCursor, filter: \$filter) { edges { cursor node { reaction user { id auth0UserId firstName lastName avatar email profession primaryStatus } } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetPostCommentReactedMembers"
  }
}
