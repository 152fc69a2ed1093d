/*
 * Apollo adapter that converts NodeQueryData to and from JSON through its single nullable "node"
 * field, passing that field's contents to NodeFieldsAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NodeAdapter28 : Adapter<NodeQueryData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeQueryData {
    var node: NodeFields? = null
    while (true) {
      // selectName returns the name's index in RESPONSE_NAMES, and the loop stops at the first
      // other result, which leaves node null when the field never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = NodeFieldsAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NodeQueryData(
      node = node
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodeQueryData,
  ) {
    writer.name("node")
    NodeFieldsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
  }

  private val RESPONSE_NAMES: List<String> = listOf("node")
}
