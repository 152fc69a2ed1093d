package unnamed

enum class TargetType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__")
}
