package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class OfferType(
  public val rawValue: String,
) {
  QUESTS("QUESTS"),
  PATHWAYS("PATHWAYS"),
  MEMBERSHIP("MEMBERSHIP"),
  AUDIOWAVES("AUDIOWAVES"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("OfferType", listOf("QUESTS", "PATHWAYS", "MEMBERSHIP", "AUDIOWAVES"))

    public fun safeValueOf(rawValue: String): OfferType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
