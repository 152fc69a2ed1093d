package unnamed

enum class TargetType(val rawValue: String) {
  MINUTES("MINUTES"),
  SESSIONS("SESSIONS"),
  UNKNOWN__("UNKNOWN__")
}
