package unnamed

/**
 * Equality and hashing compare both id and name.
 */
public data class Author3(
  val id: String,
  val name: String,
)
