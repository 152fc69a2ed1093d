/*
 * Plain record of a completion flag plus total and completed day and lesson counts.
 */
package unnamed

data class UserProgress12(
    val completed: Boolean,
    val enrolledAt: Any?,
    val totalDays: Int,
    val totalLessons: Int,
    val totalDaysCompleted: Int,
    val totalLessonsCompleted: Int
)
