/*
 * A goal identified only by its event name; two instances are equal, and hash alike, exactly when
 * their event strings match.
 */
package unnamed

@d1i
class EventTrackedGoal(
	val event: String,
) : BaseGoal() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is EventTrackedGoal) {
			return false
		}

		if (event != other.event) {
			return false
		}

		return true
	}

	override fun hashCode(): Int =
		event.hashCode()

	override fun toString(): String =
		"EventTrackedGoal(event=" + event + ')'
}
