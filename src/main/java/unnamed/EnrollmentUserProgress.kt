/*
 * Holds the enrollment time and completion flag, printed as UserProgress.
 */
package unnamed

internal data class EnrollmentUserProgress(val enrolledAt: Any?, val completed: Boolean) {
  override fun toString(): String = "UserProgress(enrolledAt=$enrolledAt, completed=$completed)"
}
