package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class QuestMembershipFilterValues(
  public val rawValue: String,
) {
  IN_MEMBERSHIP("IN_MEMBERSHIP"),
  NOT_IN_MEMBERSHIP("NOT_IN_MEMBERSHIP"),
  ALL("ALL"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("QuestMembershipFilterValues", listOf("IN_MEMBERSHIP", "NOT_IN_MEMBERSHIP", "ALL"))

    public fun safeValueOf(rawValue: String): QuestMembershipFilterValues = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
