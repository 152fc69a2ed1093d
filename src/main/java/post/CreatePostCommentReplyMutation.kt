package post

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import post.adapter.CreatePostCommentReplyMutation_ResponseAdapter
import post.adapter.CreatePostCommentReplyMutation_VariablesAdapter
import post.selections.CreatePostCommentReplyMutationSelections

public data class CreatePostCommentReplyMutation(
  public val commentId: String,
  public val text: String,
  public val mentions: Optional<List<type.InputMention?>?> = Optional.Absent,
) : Mutation<CreatePostCommentReplyMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePostCommentReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreatePostCommentReplyMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = CreatePostCommentReplyMutationSelections.__root)
  .build()

  public data class Data(
    public val createPostCommentReply: CreatePostCommentReply?,
  ) : Mutation.Data

  public data class CreatePostCommentReply(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postCommentReplyFragmentGQL: fragment.PostCommentReplyFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "f847d4f99592329c982f5c8af8718758b2c57597c0df452549d43c4ea1cd9552"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CreatePostCommentReply(\$commentId: UUID4!, \$text: String!, \$mentions: [InputMention]) { createPostCommentReply(commentId: \$commentId, text: \$text, mentions: \$mentions) { __typename ...postCommentReplyFragmentGQL } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }"

    public const val OPERATION_NAME: String = "CreatePostCommentReply"
  }
}
