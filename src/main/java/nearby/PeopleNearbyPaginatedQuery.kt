package nearby

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import nearby.adapter.PeopleNearbyPaginatedQuery_ResponseAdapter
import nearby.adapter.PeopleNearbyPaginatedQuery_VariablesAdapter
import nearby.selections.PeopleNearbyPaginatedQuerySelections

public data class PeopleNearbyPaginatedQuery(
  public val limit: Optional<Int?> = Optional.Absent,
  public val cursor: Optional<String?> = Optional.Absent,
) : Query<PeopleNearbyPaginatedQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PeopleNearbyPaginatedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PeopleNearbyPaginatedQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = PeopleNearbyPaginatedQuerySelections.__root)
  .build()

  public data class Data(
    public val nearMe: NearMe,
  ) : Query.Data

  public data class NearMe(
    public val pageInfo: PageInfo,
    public val edges: List<Edge?>?,
  )

  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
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
    public const val OPERATION_ID: String = "94f9d26382fed209b5531f45067b38901c21842dba2981a2e6e48f2f7da8807c"

    public val OPERATION_DOCUMENT: String
      get() = "query PeopleNearbyPaginated(\$limit: Int, \$cursor: String) { nearMe(first: \$limit, after: \$cursor) { pageInfo { endCursor hasNextPage } edges { node { id auth0UserId firstName lastName avatar primaryStatus currentCity { name adminDivisionName countryName } profession } } } }"

    public const val OPERATION_NAME: String = "PeopleNearbyPaginated"
  }
}
