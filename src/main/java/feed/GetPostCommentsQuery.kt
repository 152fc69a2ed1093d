package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.GetPostCommentsQuery_ResponseAdapter
import feed.adapter.GetPostCommentsQuery_VariablesAdapter
import feed.selections.GetPostCommentsQuerySelections

public data class GetPostCommentsQuery(
  public val postId: Any,
  public val first: Int,
  public val after: Optional<String?> = Optional.Absent,
) : Query<GetPostCommentsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostCommentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPostCommentsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPostCommentsQuerySelections.__root)
  .build()

  public data class Data(
    public val post: Post?,
  ) : Query.Data

  public data class Post(
    public val commentsCount: Int,
    public val comments: Comments,
  )

  public data class Comments(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postCommentsGQL: fragment.PostCommentsGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "8dffc2761a4378b7593267929fb618a7ee2012e1742c52e64518611c72285ab5"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPostComments(\$postId: UUID4!, \$first: Int!, \$after: String) { post(id: \$postId) { commentsCount comments(after: \$after, first: \$first) { __typename ...postCommentsGQL } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment postCommentsGQL on PostCommentConnection { edges { cursor node { __typename ...postCommentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } }"

    public const val OPERATION_NAME: String = "GetPostComments"
  }
}
