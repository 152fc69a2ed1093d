/*
 * Reads and writes a NodeData1 whose only field is the nullable object under the JSON name node,
 * and hands the object itself to NodeResponseAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NodeAdapter11 : Adapter<NodeData1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData1 {
    var node: Node? = null
    while (true) {
      // Index 0 matches node; any other result ends the loop, so a missing node field leaves node
      // null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = Adapters.nullable(Adapters.obj(NodeResponseAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NodeData1(node = node)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodeData1,
  ) {
    // The name is written even when value.node is null.
    writer.name("node")
    Adapters.nullable(Adapters.obj(NodeResponseAdapter, false)).toJson(writer, customScalarAdapters, value.node)
  }

  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("node")
}
