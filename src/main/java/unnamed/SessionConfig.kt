package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The EveChatSourceEnum values the Eve chat query sends as its source.
 */
enum class SessionConfig(val rawValue: String) {
  MEDITATION("MEDITATION"),
  PROGRAM("PROGRAM"),
  UNKNOWN__("UNKNOWN__"),
}

/** Writes and reads SessionConfig by its raw value; an unknown value reads as UNKNOWN__. */
object SessionConfigAdapter : Adapter<SessionConfig> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionConfig {
    val rawValue = reader.nextString()!!
    return SessionConfig.values().firstOrNull { it.rawValue == rawValue } ?: SessionConfig.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionConfig) {
    writer.value(value.rawValue)
  }
}
