/*
 * Value holder for a course's completion flag and enrollment time. Equality and hashing cover both
 * fields; a null enrolledAt hashes as 0, and toString labels the output UserProgress.
 */
package unnamed

class CourseSummaryUserProgress(
	val completed: Boolean,
	val enrolledAt: Any?,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is CourseSummaryUserProgress) {
			return false
		}

		if (completed != other.completed) {
			return false
		}

		if (enrolledAt != other.enrolledAt) {
			return false
		}

		return true
	}

	override fun hashCode(): Int {
		var result = completed.hashCode()

		result = 31 * result + (enrolledAt?.hashCode() ?: 0)

		return result
	}

	override fun toString(): String =
		"UserProgress(completed=" + completed + ", enrolledAt=" + enrolledAt + ')'
}
