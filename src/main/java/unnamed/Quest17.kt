package unnamed

/**
 * The data class holds only a non-null userProgress.
 */
public data class Quest(
  public val userProgress: UserProgress,
)
