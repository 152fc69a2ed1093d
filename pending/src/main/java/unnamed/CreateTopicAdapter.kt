/*
 * Converts CreateTopic to and from JSON with Apollo's adapter API, reading and writing one
 * createTopic field whose value is a nullable object handled by UnionTypeAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CreateTopicAdapter : Adapter<CreateTopic> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CreateTopic {
    var topic: Topic? = null

    while (true) {
      // Only index 0, the position of createTopic in operationNames, reads a value; any other
      // index ends the loop, so when the key is absent topic stays null.
      when (reader.selectName(operationNames)) {
        0 -> topic = Adapters.nullable(Adapters.obj(UnionTypeAdapter, true))
          .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return CreateTopic(topic)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateTopic
  ) {
    writer.name("createTopic")
    Adapters.nullable(Adapters.obj(UnionTypeAdapter, true))
      .toJson(writer, customScalarAdapters, value.topic)
  }

  val operationNames: List<String> = listOf("createTopic")
}
