/*
 * Reads and writes a connection object made of an edges list and a pageInfo block, and maps them
 * into Reactions2. fromJson loops over keys until selectName reports no known one, then builds the
 * result. toJson writes both keys in a fixed order, edges first.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object EventConnectionAdapter : Adapter<Reactions2> {
  public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Reactions2 {
    var edges: List<Reactions3?>? = null
    var pageInfo: PageInfoData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each of its entries may be null, and every entry goes through
        // EdgeAdapter.
        0 -> edges =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(EdgeAdapter,
                false)))).fromJson(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.optional(PageInfoAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // pageInfo!! throws if the JSON had no pageInfo key or held null there, while a missing edges
    // field simply stays null.
    return Reactions2(
        edges = edges,
        pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`:
      Reactions2) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(EdgeAdapter,
        false))))
      .toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    Adapters.optional(PageInfoAdapter, false).toJson(writer,
        customScalarAdapters, value.pageInfo)
  }
}
