package unnamed

import com.apollographql.apollo3.api.EnumType

// No caller names a value; the server's values come in through safeValueOf.
public enum class PracticeType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PracticeType", listOf())

    public fun safeValueOf(rawValue: String): PracticeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
