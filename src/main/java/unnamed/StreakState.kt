package unnamed

enum class StreakState(val rawValue: String) {
  UNKNOWN__("UNKNOWN__")
}
