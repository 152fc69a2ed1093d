/*
 * Converts JSON to and from OnPagedTopicsList.Data, whose only field is a nullable network object
 * handled by TopicsAdapter2.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NetworkFieldAdapter2 : ResponseAdapter<OnPagedTopicsList.Data> {

  val RESPONSE_NAMES = listOf<String>("network")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnPagedTopicsList.Data {
    var network: OnPagedTopicsList.Data.Network? = null
    // Names are read until selectName returns anything but 0; if "network" never appears, it stays
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> network = Adapters.nullable(Adapters.obj(TopicsAdapter2, false)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnPagedTopicsList.Data(network)
  }

  override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnPagedTopicsList.Data,
  ) {
    writer.name("network")
    // A null network is written through the nullable adapter instead of being omitted.
    Adapters.nullable(Adapters.obj(TopicsAdapter2, false)).toResponse(writer, customScalarAdapters, value.network)
  }
}
