/*
 * Reads and writes the one-field topics response object as JSON. The nested value goes to
 * EventItemsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TopicsAdapter : Adapter<NetworkConfig.Topics> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "topics",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkConfig.Topics {
    // Despite its name, this variable holds the parsed topics value.
    var networkConfig: EventItems? = null
    while (true) {
      // Index 0 means the topics key was read; any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> networkConfig = Adapters.obj(EventItemsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // topics is required: if the key is missing, !! throws a NullPointerException.
    return NetworkConfig.Topics(
      topics = networkConfig!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkConfig.Topics) {
    writer.name("topics")
    Adapters.obj(EventItemsAdapter, false).toJson(writer, customScalarAdapters, value.topics)
  }
}
