package post

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import post.adapter.DeletePostCommentMutation_ResponseAdapter
import post.adapter.DeletePostCommentMutation_VariablesAdapter
import post.selections.DeletePostCommentMutationSelections

public data class DeletePostCommentMutation(
  public val commentId: String,
) : Mutation<DeletePostCommentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeletePostCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DeletePostCommentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = DeletePostCommentMutationSelections.__root)
  .build()

  public data class Data(
    public val deletePostComment: DeletePostComment?,
  ) : Mutation.Data

  public data class DeletePostComment(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "5e2bd9e4cf6b53aa43aba6b6bef4f4bd29777729874a9d281163bea074944e8d"

    public val OPERATION_DOCUMENT: String
      get() = "mutation DeletePostComment(\$commentId: UUID4!) { deletePostComment(id: \$commentId) { id } }"

    public const val OPERATION_NAME: String = "DeletePostComment"
  }
}
