/*
 * Converts an OnrampQuizRecommendationsSection to and from JSON. The section has one field,
 * recommendedContentType, which is stored as the enum's raw string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedContentTypeAdapter : Adapter<OnrampQuizRecommendationsSection> {
  /**
   * selectName returns indices into this list, so index 0 is recommendedContentType.
   */
  val RESPONSE_FIELDS: List<String> = listOf("recommendedContentType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnrampQuizRecommendationsSection {
    var recommendedContentType: RecommendedContentType? = null
    // Reading stops at the first name outside RESPONSE_FIELDS or at the end of the object.
    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          val rawValue = AdapterHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unrecognised raw values map to UNKNOWN__
          recommendedContentType = RecommendedContentType.values().firstOrNull { it.rawValue == rawValue }
              ?: RecommendedContentType.UNKNOWN__
        }
        else -> break
      }
    }
    // If the field never appeared, the !! throws NullPointerException.
    return OnrampQuizRecommendationsSection(
      recommendedContentType = recommendedContentType!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      OnrampQuizRecommendationsSection) {
    writer.name("recommendedContentType")
    // UNKNOWN__ is written using its own rawValue.
    writer.value(value.recommendedContentType.rawValue)
  }
}
