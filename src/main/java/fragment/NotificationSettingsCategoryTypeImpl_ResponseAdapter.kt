package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.adapter.PushNotificationType_ResponseAdapter

public object NotificationSettingsCategoryTypeImpl_ResponseAdapter {
  public object NotificationSettingsCategoryType : Adapter<fragment.NotificationSettingsCategoryType> {
    public val RESPONSE_NAMES: List<String> = listOf("allowed", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NotificationSettingsCategoryType {
      var _allowed: Boolean? = null
      var _type: type.PushNotificationType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = PushNotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NotificationSettingsCategoryType(
        allowed = _allowed!!,
        type = _type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NotificationSettingsCategoryType,
    ) {
      writer.name("allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)

      writer.name("type")
      PushNotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
