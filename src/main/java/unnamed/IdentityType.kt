package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class IdentityType(
  public val rawValue: String,
) {
  MVA("MVA"),
  MASTERY("MASTERY"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("QuestBrandIdentityEnum", listOf("MVA", "MASTERY"))

    public fun safeValueOf(rawValue: String): IdentityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
