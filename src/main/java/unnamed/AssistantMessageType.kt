package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

enum class AssistantMessageType(val rawValue: String) {
  SUMMARY("SUMMARY"),
  QUIZ("QUIZ"),
  CONVERSATION("CONVERSATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AssistantMessageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

object AssistantMessageType_ResponseAdapter : Adapter<AssistantMessageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssistantMessageType =
    AssistantMessageType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssistantMessageType) {
    writer.value(value.rawValue)
  }
}
