package unnamed

/**
 * Equality and hashing depend only on subtype.
 */
public data class OnResourcePreview5(
  public val subtype: String
)
