package unnamed

/**
 * value is the key the sheet keeps for the selected reason; NONE means nothing is selected yet.
 */
enum class ReportReasonType(val value: String) {
    NONE("NONE"),
    NUDITY("NUDITY"),
    VIOLENCE("VIOLENCE"),
    HARASSMENT("HARASSMENT"),
    SELF_INJURY("SELF_INJURY"),
    HATE_SPEECH("HATE_SPEECH"),
    SPAM("SPAM"),
    FAKE_NEWS("FAKE_NEWS"),
    OTHERS("OTHERS"),
}
