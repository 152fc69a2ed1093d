package friends

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import friends.adapter.CarouselPrimaryFriendRequestsQuery_ResponseAdapter
import friends.adapter.CarouselPrimaryFriendRequestsQuery_VariablesAdapter
import friends.selections.CarouselPrimaryFriendRequestsQuerySelections

public data class CarouselPrimaryFriendRequestsQuery(
  public val limit: Optional<Int?> = Optional.Absent,
) : Query<CarouselPrimaryFriendRequestsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CarouselPrimaryFriendRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CarouselPrimaryFriendRequestsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = CarouselPrimaryFriendRequestsQuerySelections.__root)
  .build()

  public data class SpokenLanguage(
    public val displayName: String?,
  )

  public data class CurrentCity(
    public val name: String?,
    public val adminDivisionName: String?,
    public val countryName: String?,
  )

  public data class Node(
    public val id: String,
    public val auth0UserId: String,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val primaryStatus: String?,
    public val spokenLanguages: List<SpokenLanguage>?,
    public val currentCity: CurrentCity?,
    public val profession: String?,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class PrimaryRequests(
    public val count: Int?,
    public val edges: List<Edge?>?,
  )

  public data class Data(
    public val primaryRequests: PrimaryRequests,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String = "e8b120a82d08f45cd64ba0610d0cb64f9f91ec91b35ef07af02b90586a95426c"

    public val OPERATION_DOCUMENT: String
      get() = "query CarouselPrimaryFriendRequests(\$limit: Int) { primaryRequests(first: \$limit) { count edges { node { id auth0UserId firstName lastName avatar primaryStatus spokenLanguages { displayName } currentCity { name adminDivisionName countryName } profession } } } }"

    public const val OPERATION_NAME: String = "CarouselPrimaryFriendRequests"
  }
}
