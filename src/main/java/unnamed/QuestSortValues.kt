package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class QuestSortValues(
  public val rawValue: String,
) {
  RECENTLY_PUBLISHED("RECENTLY_PUBLISHED"),
  MOST_ENROLLED("MOST_ENROLLED"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("QuestSortValues", listOf("RECENTLY_PUBLISHED", "MOST_ENROLLED"))

    public fun safeValueOf(rawValue: String): QuestSortValues = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
