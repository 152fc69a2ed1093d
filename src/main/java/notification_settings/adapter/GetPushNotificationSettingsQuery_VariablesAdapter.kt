/*
 * Serializes the variables of GetPushNotificationSettingsQuery, which are a single category value,
 * and cannot read them back, because fromJson always throws IllegalStateException.
 */
package notification_settings.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import notification_settings.GetPushNotificationSettingsQuery

public object GetPushNotificationSettingsQuery_VariablesAdapter :
        Adapter<GetPushNotificationSettingsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPushNotificationSettingsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPushNotificationSettingsQuery
    ) {
        // This writes only the field itself, so the caller must supply the braces of the variables
        // object around it.
        writer.name("category")
        type.adapter.PushNotificationCategory_ResponseAdapter.toJson(writer,
            customScalarAdapters, value.category)
    }
}
