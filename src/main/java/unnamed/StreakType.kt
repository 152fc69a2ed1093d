package unnamed

enum class StreakType(val rawValue: String) {
  MEDITATION_AND_LESSON("MEDITATION_AND_LESSON"),
  UNKNOWN__("UNKNOWN__"),
}
