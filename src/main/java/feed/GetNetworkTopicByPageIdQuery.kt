package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import feed.adapter.GetNetworkTopicByPageIdQuery_ResponseAdapter
import feed.adapter.GetNetworkTopicByPageIdQuery_VariablesAdapter
import feed.selections.GetNetworkTopicByPageIdQuerySelections

public data class GetNetworkTopicByPageIdQuery(
  public val pageId: String,
) : Query<GetNetworkTopicByPageIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNetworkTopicByPageIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetNetworkTopicByPageIdQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetNetworkTopicByPageIdQuerySelections.__root)
  .build()

  public data class Data(
    public val topicByPageId: TopicByPageId?,
  ) : Query.Data

  public data class TopicByPageId(
    public val id: String,
    public val networkId: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "74f1b658cf4cc69a25f2b03fc6721afbc5b0eb213492ae6231dd1c1635cbcb37"

    public val OPERATION_DOCUMENT: String
      get() = "query GetNetworkTopicByPageId(\$pageId: String!) { topicByPageId(pageId: \$pageId) { id networkId } }"

    public const val OPERATION_NAME: String = "GetNetworkTopicByPageId"
  }
}
