/*
 * Day and lesson totals alongside completed counts, completion flag and enrollment time.
 */
package unnamed

data class UserProgress5(
    val completed: Boolean,
    val enrolledAt: Any?,
    val totalDays: Int,
    val totalLessons: Int,
    val totalDaysCompleted: Int,
    val totalLessonsCompleted: Int,
)
