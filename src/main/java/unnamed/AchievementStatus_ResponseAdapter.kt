package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AchievementStatus_ResponseAdapter : Adapter<AchievementStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementStatus {
    val rawValue = reader.nextString()!!
    return AchievementStatus.values().firstOrNull { it.rawValue == rawValue } ?: AchievementStatus.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AchievementStatus) {
    writer.value(value.rawValue)
  }
}
