package types

enum class PathwayProgress(val rawValue: String) {
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  NOT_STARTED("NOT_STARTED"),
  UNKNOWN__("UNKNOWN__"),
}
