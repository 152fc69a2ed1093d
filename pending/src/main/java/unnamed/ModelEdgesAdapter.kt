/*
 * Apollo adapter that reads and writes RecommendedQuests as JSON. It holds a required model string
 * and an optional list of edges whose elements may be null. Edges are handled by NodeAdapter28.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object ModelEdgesAdapter : Adapter<RecommendedQuests> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedQuests {
    var model: String? = null
    var edges: List<RecommendedQuests.Edge?>? = null
    while (true) {
      // selectName gives the index of the field in RESPONSE_NAMES. Any other result, including the
      // end of the object, leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> model = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = NodeAdapter28.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RecommendedQuests(
      model = model!!,
      edges = edges
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedQuests,
  ) {
    writer.name("model")
    StringAdapter.toJson(writer, customScalarAdapters, value.model)

    writer.name("edges")
    NodeAdapter28.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }

  /**
   * The order must match the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "model",
    "edges",
  )
}
