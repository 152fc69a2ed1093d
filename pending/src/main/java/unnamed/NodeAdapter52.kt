/*
 * Converts a NodeWrapper to and from JSON holding one nullable "node" field, whose object body is
 * handled by EventAdapter2.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter52 : Adapter<NodeWrapper> {
  val RESPONSE_NAMES = listOf("node")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeWrapper) {
    writer.name("node")
    Adapters.nullable(Adapters.obj(EventAdapter2, false)).toJson(writer, customScalarAdapters, value.node)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeWrapper {
    var node: Node17? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper lets a JSON null come through as null instead of reaching
        // EventAdapter2.
        0 -> node = Adapters.nullable(Adapters.obj(EventAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing node field does not throw; it simply yields NodeWrapper(node = null).
    return NodeWrapper(
      node = node,
    )
  }
}
