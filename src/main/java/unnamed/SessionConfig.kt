package unnamed

/**
 * The EveChatSourceEnum values the Eve chat query sends as its source.
 */
enum class SessionConfig(val rawValue: String) {
  MEDITATION("MEDITATION"),
  PROGRAM("PROGRAM"),
  UNKNOWN__("UNKNOWN__"),
}
