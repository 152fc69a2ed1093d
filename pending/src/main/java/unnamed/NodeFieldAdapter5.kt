/*
 * Reads and writes a GraphQL object with one optional "node" field through Apollo's adapter
 * interface, and delegates the nested object to CountryNodeAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NodeFieldAdapter5 : Adapter<NodeData2> {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData2 {
    var node: CountryNode2? = null

    // Reading stops at the first name that selectName does not map to index 0. If "node" never
    // appears, it stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = Adapters.nullable(Adapters.obj(CountryNodeAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NodeData2(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NodeData2) {
    // The field is always written, even when node is null.
    writer.name("node")
    Adapters.nullable(Adapters.obj(CountryNodeAdapter, false)).toJson(writer, customScalarAdapters, value.node)
  }
}
