/*
 * Reads and writes the response data that holds one optional "node" field. It decodes the field
 * through ProgramAdapter, wrapped as nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter49 : Adapter<QuestNodeData> {
  val RESPONSE_NAMES = listOf("node")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestNodeData {
    var node: QuestNode2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here gives a null node instead of an error.
        0 -> node = ProgramAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike a required field, a missing "node" leaves the value null and no exception is thrown.
    return QuestNodeData(
        node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QuestNodeData
  ) {
    writer.name("node")
    ProgramAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
