package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StreakState_ResponseAdapter : Adapter<StreakState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreakState {
    val rawValue = reader.nextString()!!
    return StreakState.values().firstOrNull { it.rawValue == rawValue } ?: StreakState.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StreakState) {
    writer.value(value.rawValue)
  }
}
