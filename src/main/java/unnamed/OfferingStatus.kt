package unnamed

/** GraphQL enum OfferingStatus; UNKNOWN__ stands for a value this build does not know. */
enum class OfferingStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  AVAILABLE("AVAILABLE"),
  UNAVAILABLE("UNAVAILABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OfferingStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
