/*
 * Converts a PlaceEdge to and from a JSON object's single "node" field, passing the node to
 * PlaceAdapter2 wrapped in Adapters.nullable so a JSON null becomes a null node.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object NodeAdapter36 : Adapter<PlaceEdge> {
  public val fieldNames: List<String> = listOf("node")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceEdge,
  ) {
    // Only the field is written, with no beginObject or endObject, so the caller must open and
    // close the enclosing object.
    writer.name("node")
    Adapters.nullable(Adapters.optional(PlaceAdapter2, false)).write(writer, customScalarAdapters,
        value.node)
  }

  /**
   * If "node" never appears, the edge is built with node = null rather than failing.
   */
  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaceEdge {
    var node: PlaceNode? = null
    while (true) {
      // Index 0 is "node", and any other result from selectName ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> node = Adapters.nullable(Adapters.optional(PlaceAdapter2, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlaceEdge(
      node = node,
    )
  }
}
