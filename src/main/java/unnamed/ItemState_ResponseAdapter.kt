package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ItemState_ResponseAdapter : Adapter<ItemState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemState {
    val rawValue = reader.nextString()!!
    return ItemState.values().firstOrNull { it.rawValue == rawValue } ?: ItemState.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ItemState) {
    writer.value(value.rawValue)
  }
}
