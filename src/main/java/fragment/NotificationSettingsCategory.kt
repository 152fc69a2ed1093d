package fragment

import com.apollographql.apollo3.api.Fragment

public data class NotificationSettingsCategory(
  public val category: type.PushNotificationCategory,
  public val allowed: Boolean,
  public val types: List<Type>,
) : Fragment.Data {
  public data class Type(
    public val allowed: Boolean,
    public val type: type.PushNotificationType,
  )
}
