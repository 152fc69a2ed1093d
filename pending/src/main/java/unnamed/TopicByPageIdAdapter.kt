/*
 * Converts a GraphQL response with one nullable topicByPageId field to and from JSON, handing the
 * nested object to TopicByPageIdFieldsAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object TopicByPageIdAdapter : Adapter<PageInfoResponse> {
  val RESPONSE_NAMES: List<String> = listOf("topicByPageId")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PageInfoResponse {
    var topicByPageId: TopicByPageId? = null
    while (true) {
      // Index 0 matches topicByPageId; any other result ends reading, so the field stays null if
      // it never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> topicByPageId = Adapters.nullable(Adapters.obj(TopicByPageIdFieldsAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageInfoResponse(topicByPageId = topicByPageId)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfoResponse
  ) {
    // The field is always written, as JSON null when topicByPageId is null.
    writer.name("topicByPageId")
    Adapters.nullable(Adapters.obj(TopicByPageIdFieldsAdapter,
        false)).toJson(writer, customScalarAdapters, value.topicByPageId)
  }
}
