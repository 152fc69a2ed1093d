/*
 * Parses and writes the data payload of UpdateEveLearningAssistantMessageFeedbackScoreMutation.
 * Its single key holds a mutation response handled by MutationResponseAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UpdateEveFeedbackScoreAdapter : Adapter<UpdateEveLearningAssistantMessageFeedbackScoreMutation.Data> {
  val FIELD_NAMES = listOf("updateEveLearningAssistantMessageFeedbackScore")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdateEveLearningAssistantMessageFeedbackScoreMutation.Data {
    var updateFeedbackScore: UpdateEveLearningAssistantMessageFeedbackScoreMutation.UpdateFeedbackScore? = null
    // Only index 0 is read. Any other selectName result stops parsing, and a repeated key
    // overwrites the earlier value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      updateFeedbackScore = Adapters.optional(MutationResponseAdapter, nullable = false).fromJson(reader, customScalarAdapters)
    }

    // The response is required: if its key was absent, the variable is still null and !! throws a
    // NullPointerException.
    return UpdateEveLearningAssistantMessageFeedbackScoreMutation.Data(updateFeedbackScore = updateFeedbackScore!!)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEveLearningAssistantMessageFeedbackScoreMutation.Data) {
    // The JSON key is the full mutation name while the Kotlin property is updateFeedbackScore.
    // This key must stay equal to the FIELD_NAMES entry so fromJson can read the output back.
    writer.name("updateEveLearningAssistantMessageFeedbackScore")
    Adapters.optional(MutationResponseAdapter, nullable = false).toJson(writer, customScalarAdapters, `value`.updateFeedbackScore)
  }
}
