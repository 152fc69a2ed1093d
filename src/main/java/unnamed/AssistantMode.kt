package unnamed

enum class AssistantMode(val rawValue: String) {
    SUMMARY("SUMMARY"),
    QUIZ("QUIZ"),
    UNKNOWN__("UNKNOWN__"),
}
