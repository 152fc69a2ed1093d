package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class ScreenType(
  public val rawValue: String,
) {
  TODAY("TODAY"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ScreenType", listOf("TODAY"))

    public fun safeValueOf(rawValue: String): ScreenType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
