package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** A learning-assistant mutation's outcome, selected as `success: successful`. */
data class LearningAssistantSuccessFlag(
  val success: Boolean?,
)

object LearningAssistantSuccessFlagAdapter : Adapter<LearningAssistantSuccessFlag> {
  val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantSuccessFlag {
    var success: Boolean? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
    }
    return LearningAssistantSuccessFlag(success)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantSuccessFlag) {
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
