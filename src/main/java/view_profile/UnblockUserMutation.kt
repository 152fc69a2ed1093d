package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.UnblockUserMutation_ResponseAdapter
import view_profile.adapter.UnblockUserMutation_VariablesAdapter
import view_profile.selections.UnblockUserMutationSelections

public data class UnblockUserMutation(
  public val userId: Any,
) : Mutation<UnblockUserMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnblockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnblockUserMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UnblockUserMutationSelections.__root)
  .build()

  public data class Data(
    public val unblockUser: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "07824161db074046356a1e466344317f55556b99efb47ccb2586a326c818b3f9"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UnblockUser(\$userId: UUID4!) { unblockUser(userId: \$userId) }"

    public const val OPERATION_NAME: String = "UnblockUser"
  }
}
