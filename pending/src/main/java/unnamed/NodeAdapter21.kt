/*
 * Reads and writes a JSON object whose only recognised field, node, is converted through a
 * nullable OptionalTypenameAdapter object adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : Adapter<NodeValue> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeValue {
    var node: RecommendationNode? = null

    while (true) {
      // The loop stops at the first name outside RESPONSE_NAMES; if node never appears, it stays
      // null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = OptionalTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NodeValue(
      node = node,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeValue) {
    writer.name("node")
    OptionalTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "node",
  )
}
