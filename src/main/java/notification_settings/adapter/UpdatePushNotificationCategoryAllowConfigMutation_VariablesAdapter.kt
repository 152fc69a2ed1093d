/*
 * Serializes the mutation's two variables, the category and the allowed flag; fromJson always
 * throws, because these variables are only written and never read back.
 */
package notification_settings.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import notification_settings.UpdatePushNotificationCategoryAllowConfigMutation

public object UpdatePushNotificationCategoryAllowConfigMutation_VariablesAdapter : Adapter<UpdatePushNotificationCategoryAllowConfigMutation>    {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpdatePushNotificationCategoryAllowConfigMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePushNotificationCategoryAllowConfigMutation
    ) {
        // Fields are written in this order, category first and allowed second, as bare name and
        // value pairs inside an object the caller opens and closes.
        writer.name("pushNotificationCategory")
        type.adapter.PushNotificationCategory_ResponseAdapter.toJson(writer,
            customScalarAdapters, value.pushNotificationCategory)
        writer.name("allowed")
        // BooleanAdapter handles a non-null Boolean, so allowed is always written as true or false
        // and never as null.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
    }
}
