package fragment

import com.apollographql.apollo3.api.Fragment

public data class NotificationSettingsCategoryType(
  public val allowed: Boolean,
  public val type: type.PushNotificationType,
) : Fragment.Data {
}
