package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import type.adapter.PushNotificationCategory_ResponseAdapter
import type.adapter.PushNotificationType_ResponseAdapter

public object NotificationSettingsCategoryImpl_ResponseAdapter {
  public object NotificationSettingsCategory : Adapter<fragment.NotificationSettingsCategory> {
    public val RESPONSE_NAMES: List<String> = listOf("category", "allowed", "types")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NotificationSettingsCategory {
      var _category: type.PushNotificationCategory? = null
      var _allowed: Boolean? = null
      var _types: List<fragment.NotificationSettingsCategory.Type>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = PushNotificationCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _types = Type.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NotificationSettingsCategory(
        category = _category!!,
        allowed = _allowed!!,
        types = _types!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NotificationSettingsCategory,
    ) {
      writer.name("category")
      PushNotificationCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)

      writer.name("types")
      Type.obj().list().toJson(writer, customScalarAdapters, value.types)
    }
  }

  public object Type : Adapter<fragment.NotificationSettingsCategory.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("allowed", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NotificationSettingsCategory.Type {
      var _allowed: Boolean? = null
      var _type: type.PushNotificationType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = PushNotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NotificationSettingsCategory.Type(
        allowed = _allowed!!,
        type = _type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NotificationSettingsCategory.Type,
    ) {
      writer.name("allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)

      writer.name("type")
      PushNotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
