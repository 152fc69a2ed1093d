/*
 * Immutable data holder whose generated equals, hashCode and copy cover all eight fields;
 * isUserReported alone among the flags may be null.
 */
package unnamed

data class ReportUserUIState(
    val isUserReported: Boolean?,
    val reportingUserSubmitted: Boolean,
    val reportUserReason: String?,
    val errorMessage: String?,
    val isBlocked: Boolean,
    val reportUserEvent: ReportUserEvent,
    val reportUserReasonType: String?,
    val reportingReasonsList: List<ReportData>
)
