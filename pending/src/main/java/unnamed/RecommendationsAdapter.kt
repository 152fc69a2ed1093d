/*
 * Reads and writes a recommendations JSON object as RecommendedResources2. Its single field is a
 * list of possibly null entries, each handled by ResourceOutcomeAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendationsAdapter : Adapter<RecommendedResources2> {
  val RESPONSE_NAMES = listOf("recommendations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedResources2 {
    var recommendations: List<ResourceOutcome>? = null
    while (true) {
      // Index 0 is the recommendations key, and any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recommendations = Adapters.list(Adapters.optional(ResourceOutcomeAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if the recommendations key never appeared in the object.
    return RecommendedResources2(
      recommendations = recommendations!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedResources2,
  ) {
    writer.name("recommendations")
    Adapters.list(Adapters.optional(ResourceOutcomeAdapter, false)).toJson(writer, customScalarAdapters, value.recommendations)
  }
}
