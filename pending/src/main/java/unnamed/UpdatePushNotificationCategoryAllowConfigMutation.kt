/*
 * Describes the GraphQL mutation that sets whether one push notification category is allowed, in a
 * form Apollo can send and parse. serializeVariables writes the category's raw value and the flag
 * as the two variables. DOCUMENT carries the query text together with its
 * notificationSettingsCategory fragment, and adapter() reads the response through
 * UpdatePushNotificationCategoryConfigAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

data class UpdatePushNotificationCategoryAllowConfigMutation(
  val pushNotificationCategory: PushNotificationCategory,
  val allowed: Boolean
) : Mutation<Data> {
  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // These variable names must match the $pushNotificationCategory and $allowed placeholders
    // declared in DOCUMENT.
    writer.name("pushNotificationCategory")
    writer.value(pushNotificationCategory.rawValue)
    writer.name("allowed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, allowed)
  }

  override fun adapter(): ResponseAdapter4 = Adapters.obj(UpdatePushNotificationCategoryConfigAdapter,
      false)

  /**
   * The result field is nullable, so a response that lacks updatePushNotificationCategoryConfig
   * still parses.
   */
  data class Data(
    val updatePushNotificationCategoryConfig: UpdatePushNotificationCategoryConfig?
  ) : Operation4

  data class UpdatePushNotificationCategoryConfig(
    val notificationSettingsCategoryFields: NotificationSettingsCategoryFields
  ) : Operation4

  companion object {
    private val DOCUMENT: String =
        "mutation UpdatePushNotificationCategoryAllowConfig(${'\u0024'}pushNotificationCategory: PushNotificationCategory!, ${'\u0024'}allowed: Boolean!) { updatePushNotificationCategoryConfig(category: ${'\u0024'}pushNotificationCategory, allowed: ${'\u0024'}allowed) { __typename ...notificationSettingsCategory } }  fragment notificationSettingsCategory on PushNotificationCategoryConfig { category allowed types { allowed type } }"

    private val OPERATION_NAME: String = "UpdatePushNotificationCategoryAllowConfig"

    private val ID: String =
        "f863a9a82710c501751ad184a178fdd02ae8bd1768544b1bbf2adf8f40b84543"
  }
}
