/*
 * Converts a GetRecommendedMeditationsResponse to and from JSON for Apollo, handling its one field
 * by delegating to EdgesAdapter wrapped in nullable and optional adapters in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedMeditationsByActivityTargetAdapter : Adapter<GetRecommendedMeditationsResponse> {
  /**
   * A name's position here is the index selectName returns, so the 0 branch in fromJson must match
   * the first entry.
   */
  val FIELD_NAMES = listOf(
    "recommendedMeditationsByActivityTarget"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedMeditationsResponse {
    var recommendedMeditationsByActivityTarget: RecommendedMeditationsByActivityTarget? = null
    while (true) {
      // Any result other than 0 ends the loop; if the field never appears, the response keeps it
      // null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> recommendedMeditationsByActivityTarget = Adapters.nullable(Adapters.optional(EdgesAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetRecommendedMeditationsResponse(
      recommendedMeditationsByActivityTarget = recommendedMeditationsByActivityTarget
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedMeditationsResponse) {
    writer.name("recommendedMeditationsByActivityTarget")
    Adapters.nullable(Adapters.optional(EdgesAdapter, false)).toJson(writer, customScalarAdapters, value.recommendedMeditationsByActivityTarget)
  }
}
