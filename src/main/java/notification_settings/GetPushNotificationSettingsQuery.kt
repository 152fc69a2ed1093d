package notification_settings

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import notification_settings.adapter.GetPushNotificationSettingsQuery_ResponseAdapter
import notification_settings.adapter.GetPushNotificationSettingsQuery_VariablesAdapter
import notification_settings.selections.GetPushNotificationSettingsQuerySelections

public data class GetPushNotificationSettingsQuery(
  public val category: type.PushNotificationCategory,
) : Query<GetPushNotificationSettingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPushNotificationSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPushNotificationSettingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPushNotificationSettingsQuerySelections.__root)
  .build()

  public data class Data(
    public val pushNotificationCategoryConfig: PushNotificationCategoryConfig?,
  ) : Query.Data

  public data class PushNotificationCategoryConfig(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val notificationSettingsCategory: fragment.NotificationSettingsCategory,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "f0d20778323dd7bd38a11d51aa009375c6be911f9172b4c83cd625a523306787"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPushNotificationSettings(\$category: PushNotificationCategory!) { pushNotificationCategoryConfig(category: \$category) { __typename ...notificationSettingsCategory } }  fragment notificationSettingsCategory on PushNotificationCategoryConfig { category allowed types { allowed type } }"

    public const val OPERATION_NAME: String = "GetPushNotificationSettings"
  }
}
