/*
 * Reads and writes Edge5, which is a cursor string plus an optional node object. Both directions
 * build the node adapter the same way, with TypenameFragmentAdapter5 wrapped by obj and then
 * nullable, so a written node reads back through the same composition.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CursorNodeAdapter2 : Adapter<Edge5> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge5 {
    var cursor: String? = null
    var node: Node8? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Absent keys leave cursor or node null, and a repeated key overwrites the earlier value.
        1 -> node = Adapters.nullable(Adapters.obj(TypenameFragmentAdapter5, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Edge5(
        cursor = cursor,
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge5) {
    writer.name("cursor")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    Adapters.nullable(Adapters.obj(TypenameFragmentAdapter5, true)).toJson(writer, customScalarAdapters, value.node)
  }

  /**
   * The positions in this list must match the when branches in fromJson: 0 is cursor, 1 is node.
   */
  val FIELD_NAMES = listOf("cursor", "node")
}
