package unnamed

/**
 * Equality and hashing depend only on subtype.
 */
public data class OnResourcePreview(
  public val subtype: String
)
