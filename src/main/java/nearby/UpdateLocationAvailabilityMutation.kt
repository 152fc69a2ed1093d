package nearby

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nearby.adapter.UpdateLocationAvailabilityMutation_ResponseAdapter
import nearby.adapter.UpdateLocationAvailabilityMutation_VariablesAdapter
import nearby.selections.UpdateLocationAvailabilityMutationSelections

public data class UpdateLocationAvailabilityMutation(
  public val isAvailable: Optional<Boolean?> = Optional.Absent,
) : Mutation<UpdateLocationAvailabilityMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateLocationAvailabilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateLocationAvailabilityMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdateLocationAvailabilityMutationSelections.__root)
  .build()

  public data class Data(
    public val setLocationAvailability: SetLocationAvailability?,
  ) : Mutation.Data

  public data class SetLocationAvailability(
    public val status: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "791fdcaf13e10beae09533e6588f253318210a543ab0a516809cce83e9e1582c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateLocationAvailability(\$isAvailable: Boolean) { setLocationAvailability(isAvailable: \$isAvailable) { status } }"

    public const val OPERATION_NAME: String = "UpdateLocationAvailability"
  }
}
