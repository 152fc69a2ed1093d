/*
 * Converts a Connection to and from JSON field by field. fromJson loops over the reader's names,
 * fills local slots for edges and pageInfo, and then builds the Connection. toJson writes the same
 * two names, in the same order, through the same nested adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ConnectionAdapter : Adapter<Connection> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Connection {
    var edges: List<Edge1?>? = null
    var pageInfo: PageInfo1? = null

    while (true) {
      // The result is matched by its position in RESPONSE_NAMES. Any result other than 0 or 1 ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(EdgeAdapter15, false)))).fromJson(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.optional(PageInfoAdapter1, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Connection(
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Connection
  ) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(EdgeAdapter15, false)))).toJson(writer, customScalarAdapters, value.edges)

    writer.name("pageInfo")
    Adapters.optional(PageInfoAdapter1, false).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
