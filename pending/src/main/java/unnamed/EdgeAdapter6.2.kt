/*
 * Reads and writes a ConnectionEdge as a JSON object with "cursor" and "node" fields.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object EdgeAdapter6 : fh<ConnectionEdge> {
  /**
   * Positions in this list are the indices that selectName returns in b: 0 for cursor and 1 for
   * node.
   */
  public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

  public override fun b(reader: JsonReader2, customScalarAdapters: n94):
      ConnectionEdge {
    var cursor: String? = null
    var node: NodeData12? = null
    loop@ while (true) {
      // Any result other than 0 or 1 ends reading, and fields that were never matched stay null in
      // the returned edge.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = mh.h.b(reader, customScalarAdapters)
        1 -> node = mh.b(mh.c(TypedValueAdapter, true)).b(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return ConnectionEdge(
      cursor = cursor,
      node = node
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: ConnectionEdge,
  ) {
    // Both names are always written, even when the values are null, and node goes through the same
    // TypedValueAdapter chain used when reading.
    writer.name("cursor")
    mh.h.a(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    mh.b(mh.c(TypedValueAdapter, true)).a(writer,
        customScalarAdapters, value.node)
  }
}
