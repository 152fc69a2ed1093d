/*
 * Converts a CursorNode to and from Apollo JSON, pairing a cursor string with a node decoded
 * through ReactionUserAdapter. fromJson accepts the two fields in any order, and toJson always
 * writes them as "cursor" then "node".
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CursorNodeAdapter4 : Adapter<CursorNode> {
  val fieldNames = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      CursorNode {
    var cursor: String? = null
    var node: MessageReactionNode? = null
    loop@ while (true) {
      // The selectName result indexes fieldNames, so 0 is cursor and 1 is node. Any other result
      // ends the loop, and a field that never appears stays null in the result.
      when (reader.selectName(fieldNames)) {
        0 -> cursor = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The node is wrapped as nullable, so a JSON null yields a null node.
        1 -> node = nullable(optional(ReactionUserAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CursorNode(
      cursor = cursor,
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: CursorNode
  ) {
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("node")
    nullable(optional(ReactionUserAdapter, false)).toJson(writer, customScalarAdapters, value.node)
  }
}
