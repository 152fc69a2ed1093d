package notification_settings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import notification_settings.adapter.UpdatePushNotificationCategoryTypeAllowConfigMutation_ResponseAdapter
import notification_settings.adapter.UpdatePushNotificationCategoryTypeAllowConfigMutation_VariablesAdapter
import notification_settings.selections.UpdatePushNotificationCategoryTypeAllowConfigMutationSelections

public data class UpdatePushNotificationCategoryTypeAllowConfigMutation(
  public val pushNotificationCategoryType: type.PushNotificationType,
  public val allowed: Boolean,
) : Mutation<UpdatePushNotificationCategoryTypeAllowConfigMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePushNotificationCategoryTypeAllowConfigMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdatePushNotificationCategoryTypeAllowConfigMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdatePushNotificationCategoryTypeAllowConfigMutationSelections.__root)
  .build()

  public data class Data(
    public val updatePushNotificationTypeConfig: UpdatePushNotificationTypeConfig?,
  ) : Mutation.Data

  public data class UpdatePushNotificationTypeConfig(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val notificationSettingsCategoryType: fragment.NotificationSettingsCategoryType,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "85c35d4b0aa0bc2103b6cd4e1a1194ea388ec79eb836768c1b28bc69b56717f6"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePushNotificationCategoryTypeAllowConfig(\$pushNotificationCategoryType: PushNotificationType!, \$allowed: Boolean!) { updatePushNotificationTypeConfig(allowed: \$allowed, type: \$pushNotificationCategoryType) { __typename ...notificationSettingsCategoryType } }  fragment notificationSettingsCategoryType on PushNotificationTypeConfig { allowed type }"

    public const val OPERATION_NAME: String = "UpdatePushNotificationCategoryTypeAllowConfig"
  }
}
