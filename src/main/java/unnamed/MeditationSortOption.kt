package unnamed

import com.apollographql.apollo3.api.EnumType

public enum class MeditationSortOption(
  public val rawValue: String,
) {
  LATEST("LATEST"),
  TITLE("TITLE"),
  TITLE_REVERSE("TITLE_REVERSE"),
  DURATION_LONGEST("DURATION_LONGEST"),
  DURATION_SHORTEST("DURATION_SHORTEST"),
  FEATURED_WITH_RATING("FEATURED_WITH_RATING"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MeditationSortOption", listOf("LATEST", "TITLE", "TITLE_REVERSE", "DURATION_LONGEST", "DURATION_SHORTEST", "FEATURED_WITH_RATING"))

    public fun safeValueOf(rawValue: String): MeditationSortOption = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
