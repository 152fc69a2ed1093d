/*
 * Writes the two variables of the type-config mutation as named JSON fields for the request.
 * Reading them back is refused, because these values only flow outward. The names written here
 * must match the variable names the mutation's selections refer to.
 */
package notification_settings.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import notification_settings.UpdatePushNotificationCategoryTypeAllowConfigMutation
import type.adapter.PushNotificationType_ResponseAdapter

object UpdatePushNotificationCategoryTypeAllowConfigMutation_VariablesAdapter :
    Adapter<UpdatePushNotificationCategoryTypeAllowConfigMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePushNotificationCategoryTypeAllowConfigMutation {
    // Variables are never parsed from a response, so any call to fromJson fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePushNotificationCategoryTypeAllowConfigMutation
  ) {
    writer.name("pushNotificationCategoryType")
    // The category type is encoded with its enum adapter before the boolean flag.
    PushNotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pushNotificationCategoryType)
    writer.name("allowed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
  }
}
