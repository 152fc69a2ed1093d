package unnamed

enum class EveEnvironmentEnum(val rawValue: String) {
  DEFAULT("DEFAULT"),
  UNKNOWN__("UNKNOWN__"),
}
