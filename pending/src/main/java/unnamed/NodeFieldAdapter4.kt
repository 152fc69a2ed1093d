/*
 * Apollo adapter for NodeData. Its single node field is nullable and is read and written through
 * GrowthAreasAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

@Suppress("NAME_SHADOWING")
internal object NodeFieldAdapter4 : Adapter<NodeData> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeData {
    var node: Node9? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null JSON value goes through the nullable wrapper and stays null, and no other key
        // sets node.
        0 -> node = Adapters.nullable(Adapters.obj(GrowthAreasAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // No null check is made here, so NodeData is built even when node is absent.
    return NodeData(
        node = node
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
    writer.name("node")
    Adapters.nullable(Adapters.obj(GrowthAreasAdapter, false)).toJson(writer, customScalarAdapters, value.node)

  }
}
