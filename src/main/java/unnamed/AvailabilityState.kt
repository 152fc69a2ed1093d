package unnamed

/**
 * The AvailabilityState of a favourite item; a value this build does not know reads as UNKNOWN__.
 */
enum class AvailabilityState(val rawValue: String) {
  AVAILABLE("AVAILABLE"),
  LOCKED("LOCKED"),
  UNENROLLED("UNENROLLED"),
  UNAVAILABLE("UNAVAILABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AvailabilityState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
