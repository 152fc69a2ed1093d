/*
 * Reads and writes a JSON object holding one optional "node" field, and hands the nested object to
 * CourseAdapter9 in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NodeContainerAdapter : Adapter<NodeContainer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeContainer {
    var node: ContentNode? = null

    // Fields are read until selectName returns anything other than 0. A response without "node"
    // leaves it null rather than failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = Adapters.nullable(Adapters.obj(CourseAdapter9, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
        return NodeContainer(
          node = node
        )
      }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeContainer) {
    writer.name("node")
    Adapters.nullable(Adapters.obj(CourseAdapter9, false)).toJson(writer, customScalarAdapters, value.node)
  }

  val RESPONSE_NAMES: List<String> = listOf("node")
}
