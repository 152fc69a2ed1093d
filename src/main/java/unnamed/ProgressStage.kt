package unnamed

enum class ProgressStage(val rawValue: String) {
  UNKNOWN__("UNKNOWN__")
}
