package unnamed

/**
 * State of the report-post sheet: the offered reasons, the chosen one, the free text and where the
 * report stands.
 */
data class LabelState(
    val reasons: List<ReportReasonOption>,
    val selectedReason: ReportReasonType,
    val reportMessage: String,
    val status: ReportStatus,
)
