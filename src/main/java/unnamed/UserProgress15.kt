/*
 * Holds day and lesson totals, completed counts and a nullable resume page.
 */
package unnamed

data class UserProgress15(
  val totalDays: Int,
  val totalLessons: Int,
  val totalDaysCompleted: Int,
  val totalLessonsCompleted: Int,
  val resumePage: ResumePage?,
)
