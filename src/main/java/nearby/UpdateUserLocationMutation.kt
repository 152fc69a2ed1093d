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
    public const val OPERATION_ID: String = "a192e77c6c4ed79e3e93a2e8d31bfb5761b10ebf472c41dc4fa3d04d2f579c15"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserLocation(\$latitude: Float, \$longitude: Float) { setLocation(coordinates: {lat: \$latitude, long: \$longitude}) { status } }"

    public const val OPERATION_NAME: String = "UpdateUserLocation"
  }
}
