package unnamed

/**
 * Data class to represent an incident associated with a session.
 */
data class SessionIncident(
    val sessionId: String,
    val incidentId: String?,
    val incidentType: IncidentType,
    val validationStatus: Int,
    val id: Long = System.currentTimeMillis()
)
