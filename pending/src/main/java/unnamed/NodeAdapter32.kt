/*
 * Reads and writes the `node` object field of `NodeData`, with `TypenameFragmentAdapter7` doing
 * the inner conversion and nullability allowed.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NodeAdapter32: Adapter<NodeData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
    var __node: Node32? = null
    while(true) {
      // A result of 0 means the `node` name was matched. Any other result ends parsing, and the
      // object is built from what was read, so a missing field leaves `node` null.
      when(reader.selectName(NODE_FIELDS)) {
        0 -> __node = Adapters.nullable(Adapters.obj(TypenameFragmentAdapter7 ,true)).fromJson(reader, customScalarAdapters)
        else -> return NodeData(__node)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
    // The `node` key is always written, even when its value is null.
    writer.name("node")
    Adapters.nullable(Adapters.obj(TypenameFragmentAdapter7 ,true)).toJson(writer, customScalarAdapters, value.node)
  }
  val NODE_FIELDS = listOf("node")
}
