package introduction

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import introduction.adapter.IntroductionRecommendationsQuery_ResponseAdapter
import introduction.adapter.IntroductionRecommendationsQuery_VariablesAdapter
import introduction.selections.IntroductionRecommendationsQuerySelections

public data class IntroductionRecommendationsQuery(
  public val limit: Optional<Int?> = Optional.Absent,
) : Query<IntroductionRecommendationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IntroductionRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = IntroductionRecommendationsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = IntroductionRecommendationsQuerySelections.__root)
  .build()

  public data class Data(
    public val introductionRecommendations: IntroductionRecommendations?,
  ) : Query.Data

  public data class IntroductionRecommendations(
    public val model: String?,
    public val version: String?,
    public val recommendedUsers: RecommendedUsers,
  )

  public data class RecommendedUsers(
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
    public val spokenLanguages: List<SpokenLanguage>?,
    public val currentCity: CurrentCity?,
    public val profession: String?,
  )

  public data class SpokenLanguage(
    public val displayName: String?,
  )

  public data class CurrentCity(
    public val name: String?,
    public val adminDivisionName: String?,
    public val countryName: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "6649a0abd55a14628651820e88a21239c3e9011c11d32331abea565c307d8f57"

    public val OPERATION_DOCUMENT: String
      get() = "query IntroductionRecommendations(\$limit: Int) { introductionRecommendations(first: \$limit) { model version recommendedUsers { edges { node { id auth0UserId firstName lastName avatar primaryStatus spokenLanguages { displayName } currentCity { name adminDivisionName countryName } profession } } } } }"

    public const val OPERATION_NAME: String = "IntroductionRecommendations"
  }
}
