/*
 * Converts a GraphEdge3 to and from a JSON object with a single "node" field, passing that field's
 * value to QuestDataAdapter2.obj(false) in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeFieldAdapter : Adapter<GraphEdge3> {
  @Suppress("LocalVariableName")
  private val nodeKeys: List<String> = listOf(
    "node"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GraphEdge3 {
    var node_: QuestNode4? = null
    // Loops until selectName stops matching "node"; a repeated "node" keeps the last value.
    while (true) {
      when (reader.selectName(nodeKeys)) {
        0 -> node_ = QuestDataAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the object had no "node" field, node_ is still null and the !! throws a
    // NullPointerException.
    return GraphEdge3(
      node = node_!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GraphEdge3) {
    // The field name must be written before its value, so this order is required.
    writer.name("node")
    QuestDataAdapter2.obj(false).toJson(writer, customScalarAdapters, value.node)
  }
}
