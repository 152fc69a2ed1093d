package notification_settings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import notification_settings.adapter.UpdatePushNotificationCategoryAllowConfigMutation_ResponseAdapter
import notification_settings.adapter.UpdatePushNotificationCategoryAllowConfigMutation_VariablesAdapter
import notification_settings.selections.UpdatePushNotificationCategoryAllowConfigMutationSelections

public data class UpdatePushNotificationCategoryAllowConfigMutation(
  public val pushNotificationCategory: type.PushNotificationCategory,
  public val allowed: Boolean,
) : Mutation<UpdatePushNotificationCategoryAllowConfigMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePushNotificationCategoryAllowConfigMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdatePushNotificationCategoryAllowConfigMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdatePushNotificationCategoryAllowConfigMutationSelections.__root)
  .build()

  public data class Data(
    public val updatePushNotificationCategoryConfig: UpdatePushNotificationCategoryConfig?,
  ) : Mutation.Data

  public data class UpdatePushNotificationCategoryConfig(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val notificationSettingsCategory: fragment.NotificationSettingsCategory,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "f863a9a82710c501751ad184a178fdd02ae8bd1768544b1bbf2adf8f40b84543"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePushNotificationCategoryAllowConfig(\$pushNotificationCategory: PushNotificationCategory!, \$allowed: Boolean!) { updatePushNotificationCategoryConfig(category: \$pushNotificationCategory, allowed: \$allowed) { __typename ...notificationSettingsCategory } }  fragment notificationSettingsCategory on PushNotificationCategoryConfig { category allowed types { allowed type } }"

    public const val OPERATION_NAME: String = "UpdatePushNotificationCategoryAllowConfig"
  }
}
