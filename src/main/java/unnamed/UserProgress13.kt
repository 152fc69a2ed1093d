/*
 * Progress record that pairs totals with completed counts for days and lessons.
 */
package unnamed

data class UserProgress13(
    val completed: Boolean,
    val enrolledAt: Any?,
    val totalDays: Int,
    val totalLessons: Int,
    val totalDaysCompleted: Int,
    val totalLessonsCompleted: Int,
)
