/*
 * Reads and writes CountEdges, a count plus a list of edges. Both fields are optional, so a
 * missing or null key simply leaves that field null. Each list element may also be null, and
 * non-null elements are delegated to NodeAdapter43.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CountEdgesAdapter : Adapter<CountEdges> {
  val RESPONSE_NAMES = listOf("count", "edges")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CountEdges {
    var count: Int? = null
    var edges: List<Any?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The adapter layers mean a null list stays null and a null entry is kept as a null
        // element rather than dropped.
        1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter43, false))))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no !! checks, an object with neither key gives CountEdges(count = null, edges = null).
    return CountEdges(
      count = count,
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CountEdges) {
    writer.name("count")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter43, false)))).toJson(writer, customScalarAdapters, value.edges)
  }
}
