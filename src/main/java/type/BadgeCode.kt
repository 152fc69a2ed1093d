package type

import com.apollographql.apollo3.api.EnumType

public enum class BadgeCode(
  public val rawValue: String,
) {
  GUIDE("GUIDE"),
  MODERATOR("MODERATOR"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("BadgeCode", listOf("GUIDE", "MODERATOR"))

    public fun safeValueOf(rawValue: String): BadgeCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
