package type

import com.apollographql.apollo3.api.EnumType

/**
 * No caller names a value of this enum, so it holds only UNKNOWN__, which safeValueOf returns for
 * every raw value.
 */
public enum class AccessStateEnum(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AccessStateEnum", emptyList())

    public fun safeValueOf(rawValue: String): AccessStateEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
