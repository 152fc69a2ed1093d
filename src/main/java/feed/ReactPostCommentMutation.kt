package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.ReactPostCommentMutation_ResponseAdapter
import feed.adapter.ReactPostCommentMutation_VariablesAdapter
import feed.selections.ReactPostCommentMutationSelections

public data class ReactPostCommentMutation(
  public val id: Any,
  public val reaction: Optional<type.ReactionPost?> = Optional.Absent,
) : Mutation<ReactPostCommentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReactPostCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ReactPostCommentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = ReactPostCommentMutationSelections.__root)
  .build()

  public data class Data(
    public val likePostsComment: LikePostsComment?,
  ) : Mutation.Data

  public data class LikePostsComment(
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
    public const val OPERATION_ID: String = "323f27dea117e8196febc47c3e5b261786719e99647d870caa88535c362e1135"

    public val OPERATION_DOCUMENT: String
      get() = "mutation ReactPostComment(\$id: UUID4!, \$reaction: ReactionPost) { likePostsComment(id: \$id, reaction: \$reaction) { __typename ... on PostComment { __typename ...postCommentGQL } ... on PostCommentReply { __typename ...postCommentReplyFragmentGQL } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }"

    public const val OPERATION_NAME: String = "ReactPostComment"
  }
}
