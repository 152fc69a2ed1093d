package unnamed

enum class StreakSinceEnum(val rawValue: String) {
  BEGINNING_OF_LAST_MONTH("BEGINNING_OF_LAST_MONTH"),
  UNKNOWN__("UNKNOWN__"),
}
