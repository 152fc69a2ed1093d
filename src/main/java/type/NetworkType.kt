package type

import com.apollographql.apollo3.api.EnumType

public enum class NetworkType(
  public val rawValue: String,
) {
  ALL("ALL"),
  LOCATION("LOCATION"),
  PRODUCT("PRODUCT"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("NetworkType", listOf("ALL", "LOCATION", "PRODUCT"))

    public fun safeValueOf(rawValue: String): NetworkType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
