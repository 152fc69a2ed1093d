/*
 * Reads and writes the JSON of a result with the single field deleteTopic, turning it into a
 * TopicsResponse and back. fromJson loops over field names, fills deleteTopic when selectName
 * matches index 0 and stops on any other result.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object DeleteTopicDataAdapter : Adapter<TopicsResponse> {
  public val RESPONSE_NAMES: List<String> = listOf("deleteTopic")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      TopicsResponse {
    // Stays null when the field never appears, so TopicsResponse may hold no topic.
    var deleteTopic: DeleteTopic? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteTopic = Adapters.nullable(Adapters.obj(TypenameAdapter58, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return TopicsResponse(deleteTopic = deleteTopic, )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopicsResponse,
  ) {
    writer.name("deleteTopic")
    Adapters.nullable(Adapters.obj(TypenameAdapter58, true)).toJson(writer,
        customScalarAdapters, value.deleteTopic)
  }
}
