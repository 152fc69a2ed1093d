/*
 * Records an untyped enrollment value and whether the progress is completed.
 */
package unnamed

data class UserProgress1(
    val enrolledAt: Any?,
    val completed: Boolean
)
