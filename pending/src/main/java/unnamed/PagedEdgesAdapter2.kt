/*
 * Converts a Meditations value to and from JSON with two fields, edges and totalCount. fromJson
 * keeps asking the reader which entry of RESPONSE_NAMES comes next and parses that field, stopping
 * on any other result. toJson writes both fields in the same order, using the same adapter chain
 * around NodeAdapter30 so both directions share one shape.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PagedEdgesAdapter2 : Adapter<Meditations> {
  /**
   * The list positions are the indices the when branches in fromJson match: 0 is edges and 1 is
   * totalCount.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "edges",
    "totalCount"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Meditations {
    var edges: List<Any?>? = null
    var totalCount: Int? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> edges = Adapters.b(Adapters.a(Adapters.b(Adapters.c(NodeAdapter30, false)))).fromJson(reader, customScalarAdapters)
        1 -> totalCount = Adapters.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // edges may stay null, but totalCount!! throws if the JSON never supplied totalCount.
    return Meditations(
      edges = edges,
      totalCount = totalCount!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Meditations) {
    writer.Z("edges")
    Adapters.b(Adapters.a(Adapters.b(Adapters.c(NodeAdapter30, false)))).toJson(writer, customScalarAdapters, value.edges)
    writer.Z("totalCount")
    Adapters.b.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
