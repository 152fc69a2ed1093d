/*
 * Converts a RecommendedQuestsByCountry to and from JSON. Its only field is edges, a list whose
 * items may be null, and NodeFieldAdapter.INSTANCE handles each item.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesAdapter8 : Adapter<RecommendedQuestsByCountry> {
  val fieldNames: List<String> = listOf(
          "edges"
  )

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuestsByCountry) {
    writer.Z("edges")
    Adapters.list(Adapters.nullable(Adapters.obj(NodeFieldAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.edges)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendedQuestsByCountry {
    var edges: List<RecommendedQuestsByCountry.Edge?>? = null

    @Suppress("NAME_SHADOWING")
    loop@ while (true) {
      // The value from reader.l0(fieldNames) picks the branch: 0 reads edges, and any other value
      // ends the loop.
      when (reader.l0(fieldNames)) {
        0 -> edges = Adapters.list(Adapters.nullable(Adapters.obj(NodeFieldAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // edges!! throws a NullPointerException if no edges field was read, so the list itself is
    // required even though its items may be null.
    return RecommendedQuestsByCountry(
            edges = edges!!
    )
  }
}
