package type

import com.apollographql.apollo3.api.EnumType

public enum class PushNotificationCategory(
  public val rawValue: String,
) {
  EVENTS("EVENTS"),
  FRIENDS("FRIENDS"),
  POSTS_AND_COMMENTS("POSTS_AND_COMMENTS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PushNotificationCategory", listOf("EVENTS", "FRIENDS", "POSTS_AND_COMMENTS"))

    public fun safeValueOf(rawValue: String): PushNotificationCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
