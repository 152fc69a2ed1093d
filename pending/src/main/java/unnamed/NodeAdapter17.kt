/*
 * Reads and writes a JSON object that holds one nullable node field and hands the node itself to
 * NodeAdapter22. fromJson leaves node null when the key is absent.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter21 : Adapter<NodeWrapper> {
  val FIELD_NAMES: List<String>

  public override fun toJson(
    wrapNode: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodeWrapper,
  ) {
    wrapNode.name("node")
    Adapters.nullable(Adapters.obj(NodeAdapter22, true)).toJson(wrapNode, customScalarAdapters, `value`.node)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeWrapper {
    var node: Node? = null
    // Reading goes on while the next key is node, and any other result ends the loop; a repeated
    // node key overwrites the earlier value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      node = Adapters.nullable(Adapters.obj(NodeAdapter22, true)).fromJson(reader, customScalarAdapters)
    }
    return NodeWrapper(node)
  }

  init {
    FIELD_NAMES = listOf("node")
  }
}
