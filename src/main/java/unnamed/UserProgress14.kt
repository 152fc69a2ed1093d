/*
 * Holds an optional completion flag and an untyped, optional enrolledAt value.
 */
package unnamed

data class UserProgress14(
  val completed: Boolean?,
  val enrolledAt: Any?,
)
