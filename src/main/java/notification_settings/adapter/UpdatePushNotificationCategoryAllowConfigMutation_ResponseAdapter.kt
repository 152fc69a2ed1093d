/*
 * Converts the JSON response of UpdatePushNotificationCategoryAllowConfigMutation to and from its
 * generated model classes, in the same shape as the settings query adapter. Data reads the
 * updatePushNotificationCategoryConfig key through a buffered, nullable wrapper.
 * UpdatePushNotificationCategoryConfig takes __typename first, rewinds, and passes the same object
 * to Fragments, which reads it with the NotificationSettingsCategory fragment adapter. The
 * mutation result is therefore modelled with the same fragment the query uses, and writing runs
 * the path in reverse.
 */
package notification_settings.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import notification_settings.UpdatePushNotificationCategoryAllowConfigMutation

public object UpdatePushNotificationCategoryAllowConfigMutation_ResponseAdapter {
    public object Data: Adapter<UpdatePushNotificationCategoryAllowConfigMutation.Data> {
        /**
         * selectName returns 0 only for this key; any other result ends the read loop below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("updatePushNotificationCategoryConfig")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdatePushNotificationCategoryAllowConfigMutation.Data {
            var _updatePushNotificationCategoryConfig:
                    UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig? =
                    null
            // If the response lacks the key, the loop exits without assigning, and Data carries a
            // null config.
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Buffering with obj(true) is what allows the nested adapter to call rewind(),
                    // and nullable() maps a JSON null to a null config instead of failing.
                    0 -> _updatePushNotificationCategoryConfig =
                            UpdatePushNotificationCategoryConfig.obj(true).nullable()
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePushNotificationCategoryAllowConfigMutation.Data(
                _updatePushNotificationCategoryConfig
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePushNotificationCategoryAllowConfigMutation.Data
        ) {
            // No braces are written for Data itself, so the caller must already have opened the
            // surrounding object.
            writer.name("updatePushNotificationCategoryConfig")
            UpdatePushNotificationCategoryConfig.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.updatePushNotificationCategoryConfig)
        }
    }

    public object UpdatePushNotificationCategoryConfig:
            Adapter<UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig>
            {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig
                {
            var __typename: String? = null
            // Read the __typename before the fragments.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // This works only because the reader was handed over buffered by obj(true); the rewind
            // returns to the first field so Fragments sees the whole object, __typename included.
            reader.rewind()

            val fragments =
                    UpdatePushNotificationCategoryConfig.Fragments.fromJson(reader,
                    customScalarAdapters)

            // The non-null assertion makes __typename mandatory, so a payload without it throws
            // here rather than producing a partial object.
            return UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig(
                __typename!!
                , fragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields into the object already opened for __typename, so the
            // output is one flat object.
            UpdatePushNotificationCategoryConfig.Fragments.toJson(writer, customScalarAdapters,
                    value.fragments)
        }

        /**
         * It can only be called by this adapter, and its fromJson relies on the reader having been
         * rewound first.
         */
        private object Fragments:
                Adapter<UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig.Fragments>
                {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig.Fragments {
                val notificationSettingsCategory =
                        fragment.NotificationSettingsCategoryImpl_ResponseAdapter.NotificationSettingsCategory.fromJson(reader,
                            customScalarAdapters)

                return UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig.Fragments(
                    notificationSettingsCategory
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: UpdatePushNotificationCategoryAllowConfigMutation.UpdatePushNotificationCategoryConfig.Fragments
            ) {
                fragment.NotificationSettingsCategoryImpl_ResponseAdapter.NotificationSettingsCategory.toJson(writer,
                    customScalarAdapters, value.notificationSettingsCategory)
            }
        }
    }
}
