/*
 * Converts a blocked-users connection between GraphQL JSON and BlockedUsers by reading its edges
 * and pageInfo fields. Each field goes through the EdgeAdapter3 and PageInfoAdapter3 object
 * adapters, and writing emits the fields in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object ConnectionAdapter3 : Adapter<BlockedUsers> {
  /**
   * The position of each name is the index that selectName returns, so 0 maps to edges and 1 maps
   * to pageInfo.
   */
  public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      BlockedUsers {
    var edges: List<Edge?>? = null
    var pageInfo: PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list itself and each of its elements may be JSON null.
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(EdgeAdapter3, false)))).fromJson(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.optional(PageInfoAdapter3, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The field pageInfo must be present, otherwise the !! throws a NullPointerException, while
    // edges may stay null.
    return BlockedUsers(
        edges,
        pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BlockedUsers) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(EdgeAdapter3, false)))).toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    Adapters.optional(PageInfoAdapter3, false).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
