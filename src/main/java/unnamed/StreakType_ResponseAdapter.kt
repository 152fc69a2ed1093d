package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StreakType_ResponseAdapter : Adapter<StreakType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreakType {
    val rawValue = reader.nextString()!!
    return StreakType.values().firstOrNull { it.rawValue == rawValue } ?: StreakType.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StreakType) {
    writer.value(value.rawValue)
  }
}
