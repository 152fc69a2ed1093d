package unnamed

enum class MeasurementUnit(val rawValue: String) {
  UNKNOWN__("UNKNOWN__")
}
