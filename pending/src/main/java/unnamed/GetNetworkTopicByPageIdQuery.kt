/*
 * Describes the GraphQL query GetNetworkTopicByPageId for the Apollo client. It sends one pageId
 * variable and asks for the id and networkId of the matching topic. The client takes the query
 * text, name and fixed operation id from the companion constants, writes the variable through
 * serializeVariables, and parses the reply with the optional adapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class GetNetworkTopicByPageIdQuery(
    val pageId: kotlin.String,
) : Query2 {
  override fun document(): kotlin.String = DOCUMENT

  override fun name(): kotlin.String = OPERATION_NAME

  override fun id(): kotlin.String = OPERATION_ID

  override fun adapter(): ResponseAdapter4<Operation.Data> = Adapters.optional(TopicByPageIdAdapter, false)

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("pageId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value = pageId)
  }

  companion object {
    const val OPERATION_ID: kotlin.String =
        "74f1b658cf4cc69a25f2b03fc6721afbc5b0eb213492ae6231dd1c1635cbcb37"

    const val OPERATION_NAME: kotlin.String = "GetNetworkTopicByPageId"

    const val DOCUMENT: kotlin.String =
        "query GetNetworkTopicByPageId(\$pageId: String!) { topicByPageId(pageId: \$pageId) { id networkId } }"
  }
}
