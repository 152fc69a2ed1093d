package type

import com.apollographql.apollo3.api.EnumType

public enum class MembersOrder(
  public val rawValue: String,
) {
  NEWEST("NEWEST"),
  RANDOM("RANDOM"),
  NAME("NAME"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MembersOrder", listOf("NEWEST", "RANDOM", "NAME"))

    public fun safeValueOf(rawValue: String): MembersOrder = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
