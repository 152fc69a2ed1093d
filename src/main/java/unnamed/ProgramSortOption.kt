package unnamed

enum class ProgramSortOption(val rawValue: String) {
  HIGHEST_RATED("HIGHEST_RATED"),
  MOST_ENROLLED("MOST_ENROLLED"),
  NAME("NAME"),
  RECENTLY_PUBLISHED("RECENTLY_PUBLISHED"),
  UNKNOWN__("UNKNOWN__"),
}
