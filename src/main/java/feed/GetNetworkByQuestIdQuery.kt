package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import feed.adapter.GetNetworkByQuestIdQuery_ResponseAdapter
import feed.adapter.GetNetworkByQuestIdQuery_VariablesAdapter
import feed.selections.GetNetworkByQuestIdQuerySelections

public data class GetNetworkByQuestIdQuery(
  public val questId: String,
) : Query<GetNetworkByQuestIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNetworkByQuestIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetNetworkByQuestIdQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetNetworkByQuestIdQuerySelections.__root)
  .build()

  public data class Data(
    public val networkByQuestId: NetworkByQuestId?,
  ) : Query.Data

  public data class NetworkByQuestId(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "07541651eaf18069aa57799374d4ba7d5ccaadd6027a017a5f59c058418a7038"

    public val OPERATION_DOCUMENT: String
      get() = "query GetNetworkByQuestId(\$questId: String!) { networkByQuestId(questId: \$questId) { id title description upcomingEvents { id title subtitle currentUserStatus startDate endDate squareImage { url } } } }"

    public const val OPERATION_NAME: String = "GetNetworkByQuestId"
  }
}
