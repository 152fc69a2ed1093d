package unnamed

enum class PrivacyRequestStatus(val rawValue: String) {
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    UNKNOWN__("UNKNOWN__"),
}
