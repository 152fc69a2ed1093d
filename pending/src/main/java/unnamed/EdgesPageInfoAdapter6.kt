/*
 * Reads and writes a topics connection as a JSON object with edges and pageInfo fields through
 * Apollo adapters. fromJson loops over field names, keeping the last value seen for each, and
 * builds the result once selectName returns anything other than 0 or 1; toJson always writes both
 * fields, edges first.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesPageInfoAdapter6 : Adapter<TopicsConnection> {
  private val FIELD_NAMES: List<String> = ListFactory.of("edges", "pageInfo")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      TopicsConnection {
    var edges: List<Edge67?>? = null
    var pageInfo: PageInfo15? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The edges list may be null as a whole, and each element in it may be null.
        0 -> edges = nullable(list(nullable(optional(Edge67Adapter,
            false)))).fromJson(reader, customScalarAdapters)
        // pageInfo is read through a nullable variable and then asserted with !!, so an object
        // without pageInfo ends in a NullPointerException.
        1 -> pageInfo = optional(PageInfo15Adapter,
            true).fromJson(reader, customScalarAdapters)
        else -> return TopicsConnection(
          edges = edges,
          pageInfo = pageInfo!!
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopicsConnection
  ) {
    writer.name("edges")
    nullable(list(nullable(optional(Edge67Adapter,
        false)))).toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    optional(PageInfo15Adapter,
        true).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
