package unnamed

enum class ContentType(val rawValue: String) {
  MEDITATION("MEDITATION"),
  LESSON("LESSON"),
  QUEST("QUEST"),
  PAGE("PAGE"),
  RESOURCE("RESOURCE"),
  UNKNOWN__("UNKNOWN__")
}
