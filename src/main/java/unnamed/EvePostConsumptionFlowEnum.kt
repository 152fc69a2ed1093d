package unnamed

enum class EvePostConsumptionFlowEnum(val rawValue: String) {
  LESSON("LESSON"),
  MEDITATION("MEDITATION"),
  PROGRAM("PROGRAM"),
  UNKNOWN__("UNKNOWN__"),
}
