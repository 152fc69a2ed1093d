package unnamed

import com.apollographql.apollo3.api.EnumType

// The ResourceDeliveryFormatFilterEnum of MeditationCategoryResourcesQuery. No caller names a value.
public enum class ResourceDeliveryFormat(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ResourceDeliveryFormatFilterEnum", listOf())

    public fun safeValueOf(rawValue: String): ResourceDeliveryFormat = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
