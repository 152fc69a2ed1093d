package unnamed

enum class QuestionType(val rawValue: String) {
    TRUE_FALSE("TRUE_FALSE"),
    MCQ("MCQ"),
    UNKNOWN__("UNKNOWN__"),
}
