/*
 * Holds day and lesson totals, their completed counts and an optional resume page, and toString
 * labels them UserProgress rather than UserProgress6.
 */
package unnamed

data class UserProgress6(
    val totalDays: Int,
    val totalLessons: Int,
    val totalDaysCompleted: Int,
    val totalLessonsCompleted: Int,
    val resumePage: ResumePage?,
) {
    override fun toString(): String =
        "UserProgress(totalDays=$totalDays, totalLessons=$totalLessons, totalDaysCompleted=$totalDaysCompleted, totalLessonsCompleted=$totalLessonsCompleted, resumePage=$resumePage)"
}
