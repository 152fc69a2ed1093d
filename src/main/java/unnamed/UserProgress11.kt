/*
 * Holds day and lesson totals plus an untyped enrolledAt value, printed as UserProgress.
 */
package unnamed

data class UserProgress11(
    val totalDays: Int,
    val totalLessons: Int,
    val enrolledAt: Any?
) {
    override fun toString(): String =
        "UserProgress(totalDays=$totalDays, totalLessons=$totalLessons, enrolledAt=$enrolledAt)"
}
