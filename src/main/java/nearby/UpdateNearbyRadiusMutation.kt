package nearby

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nearby.adapter.UpdateNearbyRadiusMutation_ResponseAdapter
import nearby.adapter.UpdateNearbyRadiusMutation_VariablesAdapter
import nearby.selections.UpdateNearbyRadiusMutationSelections

public data class UpdateNearbyRadiusMutation(
  public val cursor: Optional<Int?> = Optional.Absent,
) : Mutation<UpdateNearbyRadiusMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateNearbyRadiusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateNearbyRadiusMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdateNearbyRadiusMutationSelections.__root)
  .build()

  public data class Data(
    public val updateProfile: UpdateProfile?,
  ) : Mutation.Data

  public data class UpdateProfile(
    public val status: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "b3cd6a19cc924247b34097ab2107bc4c9e5738b3e90ca20aaff13d57588dbdcd"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateNearbyRadius(\$cursor: Int) { updateProfile(nearMeRadius: \$cursor) { status } }"

    public const val OPERATION_NAME: String = "UpdateNearbyRadius"
  }
}
