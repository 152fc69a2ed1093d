package nearby

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import nearby.adapter.CarouselPeopleNearbyQuery_ResponseAdapter
import nearby.adapter.CarouselPeopleNearbyQuery_VariablesAdapter
import nearby.selections.CarouselPeopleNearbyQuerySelections

public data class CarouselPeopleNearbyQuery(
  public val cursor: Optional<Int?> = Optional.Absent,
) : Query<CarouselPeopleNearbyQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CarouselPeopleNearbyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CarouselPeopleNearbyQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = CarouselPeopleNearbyQuerySelections.__root)
  .build()

  public data class Data(
    public val nearMe: NearMe,
  ) : Query.Data

  public data class NearMe(
    public val edges: List<Edge?>?,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val id: String,
    public val auth0UserId: String,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val primaryStatus: String?,
    public val currentCity: CurrentCity?,
    public val profession: String?,
  )

  public data class CurrentCity(
    public val name: String?,
    public val adminDivisionName: String?,
    public val countryName: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "580c3903bce934804727029245be0d7c1379536d4e071e90c3f4e6ab05252312"

    public val OPERATION_DOCUMENT: String
      get() = "query CarouselPeopleNearby(\$cursor: Int) { nearMe(first: \$cursor) { edges { node { id auth0UserId firstName lastName avatar primaryStatus currentCity { name adminDivisionName countryName } profession } } } }"

    public const val OPERATION_NAME: String = "CarouselPeopleNearby"
  }
}
