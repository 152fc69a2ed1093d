package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.BlockUserMutation_ResponseAdapter
import view_profile.adapter.BlockUserMutation_VariablesAdapter
import view_profile.selections.BlockUserMutationSelections

public data class BlockUserMutation(
  public val userId: Any,
) : Mutation<BlockUserMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = BlockUserMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = BlockUserMutationSelections.__root)
  .build()

  public data class Data(
    public val blockUser: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "912b6699b679b540994c66a101b14061da133dadfa9da93102667063b173a09a"

    public val OPERATION_DOCUMENT: String
      get() = "mutation BlockUser(\$userId: UUID4!) { blockUser(userId: \$userId) }"

    public const val OPERATION_NAME: String = "BlockUser"
  }
}
