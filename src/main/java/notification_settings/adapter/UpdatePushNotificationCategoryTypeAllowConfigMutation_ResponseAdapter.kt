/*
 * Converts the JSON response of the push-notification type-config mutation into Data objects and
 * writes it back the same way. Data reads the one nullable top-level field through the
 * UpdatePushNotificationTypeConfig adapter. That adapter reads __typename, rewinds, and lets
 * Fragments read the same object again through the shared NotificationSettingsCategoryType
 * fragment adapter. Writing follows the same order: __typename first, then the fragment's fields,
 * all into one JSON object.
 */
package notification_settings.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragment.NotificationSettingsCategoryType
import fragment.NotificationSettingsCategoryTypeImpl_ResponseAdapter
import notification_settings.UpdatePushNotificationCategoryTypeAllowConfigMutation

object UpdatePushNotificationCategoryTypeAllowConfigMutation_ResponseAdapter {
  object Data : Adapter<UpdatePushNotificationCategoryTypeAllowConfigMutation.Data> {
    /**
     * selectName returns a position in this list, so index 0 in the when below means this key.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("updatePushNotificationTypeConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationCategoryTypeAllowConfigMutation.Data {
      var updatePushNotificationTypeConfig: UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig? = null
      // Reads keys until selectName returns anything other than 0, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so its adapter can rewind over it, and nullable()
          // lets a JSON null produce a null field.
          0 -> updatePushNotificationTypeConfig =
              UpdatePushNotificationTypeConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, the field stays null instead of failing.
      return UpdatePushNotificationCategoryTypeAllowConfigMutation.Data(updatePushNotificationTypeConfig)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePushNotificationCategoryTypeAllowConfigMutation.Data
    ) {
      writer.name("updatePushNotificationTypeConfig")
      // A null value is written through nullable(), so the key is still emitted, with a JSON null.
      UpdatePushNotificationTypeConfig.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatePushNotificationTypeConfig)
    }
  }

  object UpdatePushNotificationTypeConfig :
      Adapter<UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig>
      {
    /**
     * Only __typename is named here; every other field of the object is left for the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so Fragments sees all fields, including
      // those the loop above passed over; this works only because Data wrapped this adapter with
      // obj(true).
      reader.rewind()
      val fragments =
          Fragments.fromJson(reader, customScalarAdapters)
      // Throws a NullPointerException if the response object had no __typename.
      return UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written first, so the fragment's fields land in the same JSON object as
      // __typename, which matches how fromJson reads them.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private because only UpdatePushNotificationTypeConfig calls it, and only after the reader
     * has been rewound.
     */
    private object Fragments :
        Adapter<UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig.Fragments>
        {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig.Fragments
          {
        // The whole object is handed to the fragment's adapter, which picks out the fields it
        // needs.
        val notificationSettingsCategoryType: NotificationSettingsCategoryType =
            NotificationSettingsCategoryTypeImpl_ResponseAdapter.NotificationSettingsCategoryType.fromJson(reader,
            customScalarAdapters)
        return UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig.Fragments(notificationSettingsCategoryType)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpdatePushNotificationCategoryTypeAllowConfigMutation.UpdatePushNotificationTypeConfig.Fragments
      ) {
        NotificationSettingsCategoryTypeImpl_ResponseAdapter.NotificationSettingsCategoryType.toJson(writer,
            customScalarAdapters, value.notificationSettingsCategoryType)
      }
    }
  }
}
