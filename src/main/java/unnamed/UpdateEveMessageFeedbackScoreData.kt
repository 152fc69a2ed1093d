package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class UpdateEveMessageFeedbackScoreData(
  val updateEveMessageFeedbackScore: UpdateEveMessageFeedbackScorePayload?,
) : Mutation.Data

data class UpdateEveMessageFeedbackScorePayload(
  val successful: Boolean,
  val messages: List<ValidationMessage?>?,
)

object UpdateEveMessageFeedbackScoreDataAdapter : Adapter<UpdateEveMessageFeedbackScoreData> {
  val RESPONSE_NAMES: List<String> = listOf("updateEveMessageFeedbackScore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEveMessageFeedbackScoreData {
    var payload: UpdateEveMessageFeedbackScorePayload? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      payload = UpdateEveMessageFeedbackScorePayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return UpdateEveMessageFeedbackScoreData(updateEveMessageFeedbackScore = payload)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEveMessageFeedbackScoreData) {
    writer.name("updateEveMessageFeedbackScore")
    UpdateEveMessageFeedbackScorePayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateEveMessageFeedbackScore)
  }
}

object UpdateEveMessageFeedbackScorePayloadAdapter : Adapter<UpdateEveMessageFeedbackScorePayload> {
  val RESPONSE_NAMES: List<String> = listOf("successful", "messages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEveMessageFeedbackScorePayload {
    var successful: Boolean? = null
    var messages: List<ValidationMessage?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> messages = FeedbackValidationMessageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateEveMessageFeedbackScorePayload(successful = successful!!, messages = messages)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEveMessageFeedbackScorePayload) {
    writer.name("successful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    writer.name("messages")
    FeedbackValidationMessageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }
}

/** Reads the code field message template selection; options is not selected and stays null. */
object FeedbackValidationMessageAdapter : Adapter<ValidationMessage> {
  val RESPONSE_NAMES: List<String> = listOf("code", "field", "message", "template")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationMessage {
    var code: String? = null
    var field: String? = null
    var message: String? = null
    var template: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> template = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ValidationMessage(code = code!!, field = field, message = message, template = template, options = null)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationMessage) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("field")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("template")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.template)
  }
}
