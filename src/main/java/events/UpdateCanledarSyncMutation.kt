package events

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.adapter.UpdateCanledarSyncMutation_ResponseAdapter
import events.adapter.UpdateCanledarSyncMutation_VariablesAdapter
import events.selections.UpdateCanledarSyncMutationSelections

public data class UpdateCanledarSyncMutation(
  public val shouldSync: Boolean,
) : Mutation<UpdateCanledarSyncMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCanledarSyncMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateCanledarSyncMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdateCanledarSyncMutationSelections.__root)
  .build()

  public data class Data(
    public val enableSyncToGcal: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "9f8ac35a29b904c6be63efa1392b4d3072d202ce465ba2f5c62f41627ec68b15"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCanledarSync(\$shouldSync: Boolean!) { enableSyncToGcal(enable: \$shouldSync) }"

    public const val OPERATION_NAME: String = "UpdateCanledarSync"
  }
}
