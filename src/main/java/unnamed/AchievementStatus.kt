package unnamed

enum class AchievementStatus(val rawValue: String) {
  LOCKED("LOCKED"),
  UNLOCKED("UNLOCKED"),
  UNKNOWN__("UNKNOWN__"),
}
