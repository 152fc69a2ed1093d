package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class DurationOption(
  public val rawValue: String,
) {
  LESS_THAN_5_MINS("LESS_THAN_5_MINS"),
  FIVE_TO_TEN_MINS("FIVE_TO_TEN_MINS"),
  TEN_TO_TWENTY_MINS("TEN_TO_TWENTY_MINS"),
  GREATER_THAN_20_MINS("GREATER_THAN_20_MINS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DurationOption", listOf("LESS_THAN_5_MINS", "FIVE_TO_TEN_MINS", "TEN_TO_TWENTY_MINS", "GREATER_THAN_20_MINS"))

    public fun safeValueOf(rawValue: String): DurationOption = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
