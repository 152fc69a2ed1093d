/*
 * Immutable data holder wrapping a single UserProgress value.
 */
package unnamed

public data class Quest17(
  public val userProgress: UserProgress,
)
