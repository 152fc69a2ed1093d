package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class OnrampQuizRecommendedContentType(
  public val rawValue: String,
) {
  MEDITATIONS("MEDITATIONS"),
  QUESTS("QUESTS"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("OnrampQuizRecommendedContentType", listOf("MEDITATIONS", "QUESTS"))

    public fun safeValueOf(rawValue: String): OnrampQuizRecommendedContentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
