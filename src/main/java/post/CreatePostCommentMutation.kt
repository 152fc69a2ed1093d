package post

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import post.adapter.CreatePostCommentMutation_ResponseAdapter
import post.adapter.CreatePostCommentMutation_VariablesAdapter
import post.selections.CreatePostCommentMutationSelections

public data class CreatePostCommentMutation(
  public val postId: String,
  public val text: String,
  public val mentions: Optional<List<type.InputMention?>?> = Optional.Absent,
) : Mutation<CreatePostCommentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePostCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreatePostCommentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = CreatePostCommentMutationSelections.__root)
  .build()

  public data class Data(
    public val createPostComment: CreatePostComment?,
  ) : Mutation.Data

  public data class CreatePostComment(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postCommentGQL: fragment.PostCommentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "55a94a5649215643ba7bc2acfc563515b3c2ccfec12284c194bc6a2f60cd2de8"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CreatePostComment(\$postId: UUID4!, \$text: String!, \$mentions: [InputMention]) { createPostComment(postId: \$postId, text: \$text, mentions: \$mentions) { __typename ...postCommentGQL } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }"

    public const val OPERATION_NAME: String = "CreatePostComment"
  }
}
