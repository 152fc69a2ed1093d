/*
 * Provides an Apollo adapter that turns NodeData into JSON and back, as an object with one
 * nullable "node" field. It delegates that field's value to TypenameObjectAdapter, and reuses one
 * shared instance and one field-name list.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class NodeAdapter50 : GraphqlAdapter<NodeData> {
  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodeData
  ) {
    writer.name("node")
    // Write emits the "node" name first and then the value. A null node is written through the
    // nullable wrapper rather than being omitted.
    Adapters.nullable(Adapters.obj(TypenameObjectAdapter.INSTANCE, true)).write(writer, customScalarAdapters, value.node)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      NodeData {
    var node: AnnouncementNodeData? = null
    while(true) {
      // selectName gives the position of the current name in NODE_FIELD_NAMES. Only position 0 is
      // read; any other result ends the loop, so a response without "node" produces NodeData with
      // a null node.
      when (reader.selectName(NODE_FIELD_NAMES)) {
        0 -> node =
            Adapters.nullable(Adapters.obj(TypenameObjectAdapter.INSTANCE,
            true)).read(reader,
            customScalarAdapters) as AnnouncementNodeData?
        else -> break
      }
    }
    return NodeData(
      node
    )
  }

  companion object {
    @JvmField
    val INSTANCE: NodeAdapter50 = NodeAdapter50()

    @JvmField
    val NODE_FIELD_NAMES: List<String> = ListUtils2.listOf("node")
  }
}
