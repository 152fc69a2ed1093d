package unnamed

enum class PrivacyRequestType(val rawValue: String) {
    DATA_DOWNLOAD("DATA_DOWNLOAD"),
    DATA_CORRECTION("DATA_CORRECTION"),
    DELETION("DELETION"),
    UNKNOWN__("UNKNOWN__"),
}
