/*
 * Converts a RecommendedQuestsBasedOnMatchingOutcomes to and from JSON through its single edges
 * field. Edges is a list whose entries may be null, and the Edge object adapter reads or writes
 * each entry.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object EdgesAdapter14 : Adapter<RecommendedQuestsBasedOnMatchingOutcomes> {
  private val RESPONSE_NAMES = listOf("edges")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RecommendedQuestsBasedOnMatchingOutcomes {
    var edges: List<RecommendedQuestsBasedOnMatchingOutcomes.Edge?>? = null
    while (true) {
      // Loops until selectName matches no name in RESPONSE_NAMES. A repeated edges key overwrites
      // the list read earlier.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = Adapters.list(Adapters.nullable(Adapters.obj(Edge.Companion, false)))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws when no edges key was read.
    return RecommendedQuestsBasedOnMatchingOutcomes(edges!!)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: RecommendedQuestsBasedOnMatchingOutcomes
  ) {
    writer.name("edges")
    Adapters.list(Adapters.nullable(Adapters.obj(Edge.Companion, false)))
        .toJson(writer, customScalarAdapters, value.edges)
  }
}
