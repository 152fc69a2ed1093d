/*
 * Describes a GraphQL mutation that sets whether one push-notification category type is allowed.
 * id, document and name return the companion constants, and the response is parsed by
 * UpdatePushNotificationTypeConfigMutationAdapter wrapped through Adapters.optional.
 * serializeVariables writes both variables under the names the document declares: the category as
 * its rawValue, and allowed through the Boolean adapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class UpdatePushNotificationCategoryTypeAllowConfigMutation(
    val pushNotificationCategoryType: PermissionType,
    val allowed: Boolean,
) : Operation3<Any?> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): ResponseAdapter4<Any?> = Adapters.optional(UpdatePushNotificationTypeConfigMutationAdapter, false)

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("pushNotificationCategoryType")
        // These variable names must match $pushNotificationCategoryType and $allowed in
        // OPERATION_DOCUMENT, or the server receives no value for them.
        writer.value(pushNotificationCategoryType.rawValue)
        writer.name("allowed")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, allowed)
    }

    companion object {
        /**
         * The fixed identifier returned by id(), kept alongside the document text it belongs to.
         */
        const val OPERATION_ID: String = "5a1cb5ae8a89ac93988128ab931ed4d66c10b7929b9f1982edaf9f8ee2c240a6"
        val OPERATION_NAME: String ="UpdatePushNotificationCategoryTypeAllowConfig"
        val OPERATION_DOCUMENT: String ="mutation " +
            "UpdatePushNotificationCategoryTypeAllowConfig(\$pushNotificationCategoryType: PushNotificationType!, \$allowed: Boolean!) { updatePushNotificationTypeConfig(type: \$pushNotificationCategoryType, allowed: \$allowed) { __typename ...notificationSettingsCategoryType } } " +
            " fragment notificationSettingsCategoryType on PushNotificationTypeConfig { allowed type }"
    }
}
