package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.GetPostCommentRepliesQuery_ResponseAdapter
import feed.adapter.GetPostCommentRepliesQuery_VariablesAdapter
import feed.selections.GetPostCommentRepliesQuerySelections

public data class GetPostCommentRepliesQuery(
  public val id: Any,
  public val first: Int,
  public val after: Optional<String?> = Optional.Absent,
) : Query<GetPostCommentRepliesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostCommentRepliesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPostCommentRepliesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPostCommentRepliesQuerySelections.__root)
  .build()

  public data class Data(
    public val postComment: PostComment?,
  ) : Query.Data

  public data class PostComment(
    public val replies: Replies,
  )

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
      public val postCommentReplyFragmentGQL: fragment.PostCommentReplyFragmentGQL,
    )
  }

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: fragment.PageInfoFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "2f69da2f30f3e16cbc734fb0c249db9ba5344d3842d1b8226d565bffec13a352"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPostCommentReplies(\$id: UUID4!, \$first: Int!, \$after: String) { postComment(id: \$id) { replies(after: \$after, first: \$first) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetPostCommentReplies"
  }
}
