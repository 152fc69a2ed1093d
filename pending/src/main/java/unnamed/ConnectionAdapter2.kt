/*
 * Reads and writes an Events object as JSON with the fields count, edges and pageInfo. fromJson
 * loops, storing each field in a local as the when on reader.l0 picks a branch, and stops at the
 * first result other than 0, 1 or 2 before building Events. toJson writes the same three fields in
 * the same order through the same nested adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter2 : Adapter<Events> {
  val RESPONSE_KEYS = listOf("count", "edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Events {
    var count: Int? = null
    var edges: List<Events36?>? = null
    var pageInfo: EventsPageInfo? = null

    while (true) {
      when (reader.l0(RESPONSE_KEYS)) {
        0 -> count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter52, false)))).fromJson(reader, customScalarAdapters)
        2 -> pageInfo = Adapters.obj(TypedWrapperAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If count or pageInfo was never read, its !! throws NullPointerException; only edges may stay
    // null.
    return Events(
      count = count!!,
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Events) {
    writer.Z("count")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.Z("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter52, false)))).toJson(writer, customScalarAdapters, value.edges)
    writer.Z("pageInfo")
    Adapters.obj(TypedWrapperAdapter, true).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
