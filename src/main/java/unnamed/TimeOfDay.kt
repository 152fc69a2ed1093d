package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class TimeOfDay(
  public val rawValue: String,
) {
  MORNING("MORNING"),
  EARLY_NOON("EARLY_NOON"),
  LATE_NOON("LATE_NOON"),
  NIGHT("NIGHT"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TimeOfDay", listOf("MORNING", "EARLY_NOON", "LATE_NOON", "NIGHT"))

    public fun safeValueOf(rawValue: String): TimeOfDay = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
