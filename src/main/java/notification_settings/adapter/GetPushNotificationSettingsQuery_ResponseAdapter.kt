/*
 * Converts the JSON response of GetPushNotificationSettingsQuery to and from its generated model
 * classes. Data reads the top-level object and hands the pushNotificationCategoryConfig value to
 * PushNotificationCategoryConfig through a buffered, nullable wrapper. That adapter reads
 * __typename, rewinds the buffered object, and lets Fragments read the same fields again with the
 * NotificationSettingsCategory fragment adapter. Writing follows the same path in reverse, with
 * the fragment's fields written into the same object as __typename.
 */
package notification_settings.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import notification_settings.GetPushNotificationSettingsQuery

public object GetPushNotificationSettingsQuery_ResponseAdapter {
    public object Data: Adapter<GetPushNotificationSettingsQuery.Data> {
        /**
         * These are the keys matched by selectName, and index 0 is the only field read at this
         * level.
         */
        public val RESPONSE_NAMES: List<String> = listOf("pushNotificationCategoryConfig")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPushNotificationSettingsQuery.Data {
            var _pushNotificationCategoryConfig: GetPushNotificationSettingsQuery.PushNotificationCategoryConfig? = null
            while (true) {
                // The loop stops on any result other than 0, so if the key never shows up, the
                // local stays null and Data is built with null.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object so the inner adapter can rewind
                    // it, and nullable() turns a JSON null into null; for example,
                    // {"pushNotificationCategoryConfig": null} gives Data(null).
                    0 -> _pushNotificationCategoryConfig =
                            PushNotificationCategoryConfig.obj(true).nullable()
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPushNotificationSettingsQuery.Data(
                _pushNotificationCategoryConfig
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPushNotificationSettingsQuery.Data
        ) {
            // Only a name and a value are written here, so the caller must open and close the
            // enclosing object, while obj writes the braces of the nested one.
            writer.name("pushNotificationCategoryConfig")
            PushNotificationCategoryConfig.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.pushNotificationCategoryConfig)
        }
    }

    public object PushNotificationCategoryConfig:
            Adapter<GetPushNotificationSettingsQuery.PushNotificationCategoryConfig> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPushNotificationSettingsQuery.PushNotificationCategoryConfig {
            var __typename: String? = null
            // Read the __typename before the fragments.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding only works because Data wrapped this adapter with obj(true); it lets
            // Fragments read the object again from its first field.
            reader.rewind()

            val fragments =
                    PushNotificationCategoryConfig.Fragments.fromJson(reader, customScalarAdapters)

            // __typename!! throws if the object had no __typename key, so that field is required
            // even though it is read into a nullable local.
            return GetPushNotificationSettingsQuery.PushNotificationCategoryConfig(
                __typename!!
                , fragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPushNotificationSettingsQuery.PushNotificationCategoryConfig
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same object right after __typename, not under a
            // key of their own.
            PushNotificationCategoryConfig.Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * This is private, so it is reached only from this adapter, after __typename has been read
         * and the reader has been rewound.
         */
        private object Fragments: Adapter<GetPushNotificationSettingsQuery.PushNotificationCategoryConfig.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    GetPushNotificationSettingsQuery.PushNotificationCategoryConfig.Fragments {
                val notificationSettingsCategory =
                        fragment.NotificationSettingsCategoryImpl_ResponseAdapter.NotificationSettingsCategory.fromJson(reader,
                            customScalarAdapters)

                return GetPushNotificationSettingsQuery.PushNotificationCategoryConfig.Fragments(
                    notificationSettingsCategory
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetPushNotificationSettingsQuery.PushNotificationCategoryConfig.Fragments
            ) {
                fragment.NotificationSettingsCategoryImpl_ResponseAdapter.NotificationSettingsCategory.toJson(writer,
                    customScalarAdapters, value.notificationSettingsCategory)
            }
        }
    }
}
