package unnamed

enum class PeriodType(val rawValue: String) {
  DAY("DAY"),
  WEEK("WEEK"),
  UNKNOWN__("UNKNOWN__")
}
