package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.UnreactPostCommentMutation_ResponseAdapter
import feed.adapter.UnreactPostCommentMutation_VariablesAdapter
import feed.selections.UnreactPostCommentMutationSelections

public data class UnreactPostCommentMutation(
  public val id: Any,
) : Mutation<UnreactPostCommentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnreactPostCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnreactPostCommentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UnreactPostCommentMutationSelections.__root)
  .build()

  public data class Data(
    public val unlikePostsComment: UnlikePostsComment?,
  ) : Mutation.Data

  public data class UnlikePostsComment(
    public val __typename: String,
    public val asPostComment: AsPostComment?,
    public val asPostCommentReply: AsPostCommentReply?,
  )

  public data class AsPostComment(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postCommentGQL: fragment.PostCommentGQL,
    )
  }

  public data class AsPostCommentReply(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postCommentReplyFragmentGQL: fragment.PostCommentReplyFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "c73d9085a4f9ea77ae3cf8b36f34d95e25c5313491a91d29e1b4fd382cc56f9b"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UnreactPostComment(\$id: UUID4!) { unlikePostsComment(id: \$id) { __typename ... on PostComment { __typename ...postCommentGQL } ... on PostCommentReply { __typename ...postCommentReplyFragmentGQL } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }"

    public const val OPERATION_NAME: String = "UnreactPostComment"
  }
}
