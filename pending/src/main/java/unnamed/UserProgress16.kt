/*
 * Holds a user's course progress counts, completion flag, enrolment value and release info as an
 * immutable data class.
 */
package unnamed

data class UserProgress16(val completed: Boolean, val totalDays: Int, val totalLessons: Int, val totalDaysCompleted: Int, val totalLessonsCompleted: Int, val enrolledAt: Any?, val release: ReleaseInfo?) {
    /**
     * Prints under the name UserProgress instead of the class name, listing every property in
     * declaration order.
     */
    override fun toString(): String {
        return "UserProgress(completed=" + completed + ", totalDays=" + totalDays + ", totalLessons=" + totalLessons +
            ", totalDaysCompleted=" + totalDaysCompleted + ", totalLessonsCompleted=" + totalLessonsCompleted +
            ", enrolledAt=" + enrolledAt + ", release=" + release + ")"
    }
}
