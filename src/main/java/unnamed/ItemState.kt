package unnamed

enum class ItemState(val rawValue: String) {
  WEEKLY_MILESTONE_ACHIEVED("WEEKLY_MILESTONE_ACHIEVED"),
  UNKNOWN__("UNKNOWN__")
}
