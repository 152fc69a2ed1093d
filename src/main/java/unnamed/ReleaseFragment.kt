/*
 * Carries nullable release data: id, course start and end, enrollments count, status, perpetual
 * flag.
 */
package unnamed

data class ReleaseFragment(
    val id: String?,
    val courseEndedAt: Any?,
    val courseStartedAt: Any?,
    val enrollmentsCount: Int?,
    val status: String?,
    val perpetual: Boolean?,
)
