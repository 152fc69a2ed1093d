package type

import com.apollographql.apollo3.api.EnumType

public enum class ReactionPost(
  public val rawValue: String,
) {
  LIKE("LIKE"),
  LOVE("LOVE"),
  SAD("SAD"),
  LAUGH("LAUGH"),
  HUG("HUG"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ReactionPost", listOf("LIKE", "LOVE", "SAD", "LAUGH", "HUG"))

    public fun safeValueOf(rawValue: String): ReactionPost = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
