package unnamed

/**
 * One-shot outcome of a report for the report-user sheet; CONSUMED once the sheet has acted on it.
 */
enum class ReportUserEvent {
    CONSUMED,
    REPORTED
}
