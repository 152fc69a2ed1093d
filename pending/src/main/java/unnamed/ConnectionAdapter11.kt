/*
 * Converts ProgramsResult to and from JSON: fromJson loops over keys matched by their index in
 * RESPONSE_NAMES, and toJson writes edges, then totalCount.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ConnectionAdapter11 : Adapter<ProgramsResult> {
  val RESPONSE_NAMES: List<String> =
      listOf(
          "edges",
          "totalCount",
      )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProgramsResult {
    var edges: List<ProgramsResult_Edge?>? = null
    var totalCount: Int? = null
    // Each key maps by its RESPONSE_NAMES index, 0 to edges and 1 to totalCount; any other result
    // ends the loop, and a repeated key overwrites the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter3, false)))).fromJson(reader, customScalarAdapters)
        1 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ProgramsResult(
        edges = edges,
        totalCount = totalCount!!
    )
  }

  /**
   * No object braces are written here, so the caller must open and close the enclosing object.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ProgramsResult) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter3, false)))).toJson(writer, customScalarAdapters, value.edges)
    writer.name("totalCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
