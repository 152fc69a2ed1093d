package type

import com.apollographql.apollo3.api.EnumType

public enum class PushNotificationType(
  public val rawValue: String,
) {
  ACCEPTED_FRIEND_REQUESTS("ACCEPTED_FRIEND_REQUESTS"),
  COMMENTS("COMMENTS"),
  FRIEND_REQUESTS("FRIEND_REQUESTS"),
  LIKES("LIKES"),
  LIKES_ON_COMMENTS("LIKES_ON_COMMENTS"),
  MENTIONS("MENTIONS"),
  NEW_OFFICIAL_EVENTS("NEW_OFFICIAL_EVENTS"),
  REPLIES("REPLIES"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PushNotificationType", listOf("ACCEPTED_FRIEND_REQUESTS", "COMMENTS", "FRIEND_REQUESTS", "LIKES", "LIKES_ON_COMMENTS", "MENTIONS", "NEW_OFFICIAL_EVENTS", "REPLIES"))

    public fun safeValueOf(rawValue: String): PushNotificationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
