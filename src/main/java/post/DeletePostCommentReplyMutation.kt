package post

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import post.adapter.DeletePostCommentReplyMutation_ResponseAdapter
import post.adapter.DeletePostCommentReplyMutation_VariablesAdapter
import post.selections.DeletePostCommentReplyMutationSelections

public data class DeletePostCommentReplyMutation(
  public val commentId: String,
) : Mutation<DeletePostCommentReplyMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeletePostCommentReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DeletePostCommentReplyMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = DeletePostCommentReplyMutationSelections.__root)
  .build()

  public data class Data(
    public val deletePostCommentReply: DeletePostCommentReply?,
  ) : Mutation.Data

  public data class DeletePostCommentReply(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "6545e454b9bba9b15c150765fcc121952710aee02e72cc5c6d22708e32b2a0a7"

    public val OPERATION_DOCUMENT: String
      get() = "mutation DeletePostCommentReply(\$commentId: UUID4!) { deletePostCommentReply(id: \$commentId) { id } }"

    public const val OPERATION_NAME: String = "DeletePostCommentReply"
  }
}
