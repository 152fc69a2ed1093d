package unnamed

/**
 * Both fields may be null. enrolledAt is untyped, so readers must check its runtime type.
 */
data class UserProgress(
  val completed: Boolean?,
  val enrolledAt: Any?,
)
