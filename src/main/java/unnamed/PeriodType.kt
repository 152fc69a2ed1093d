package unnamed

enum class PeriodType(val rawValue: String) {
  DAY("DAY"),
  UNKNOWN__("UNKNOWN__")
}
