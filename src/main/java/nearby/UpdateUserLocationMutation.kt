package nearby

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nearby.adapter.UpdateUserLocationMutation_ResponseAdapter
import nearby.adapter.UpdateUserLocationMutation_VariablesAdapter
import nearby.selections.UpdateUserLocationMutationSelections

public data class UpdateUserLocationMutation(
  public val latitude: Optional<Double?> = Optional.Absent,
  public val longitude: Optional<Double?> = Optional.Absent,
) : Mutation<UpdateUserLocationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserLocationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateUserLocationMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdateUserLocationMutationSelections.__root)
  .build()

  public data class Data(
    public val setLocation: SetLocation?,
  ) : Mutation.Data

  public data class SetLocation(
    public val status: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "6b9f3b5e77d7efbcabde497da6d682a15f8e0c18ffb7b09ebc2ee605b2963cc2"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserLocation(\$latitude: Float, \$longitude: Float) { setLocation(coordinates: mapOf<String, Any?>(\"lat\" to CompiledVariable(\"latitude\"), \"long\" to CompiledVariable(\"longitude\"))) { status } }"

    public const val OPERATION_NAME: String = "UpdateUserLocation"
  }
}
