package unnamed

public data class NotificationAuthor (
  val name: String,
) {
  /**
   * Prints as Author, not NotificationAuthor, with the name unquoted.
   */
  override fun toString(): String = "Author(name=$name)"
}
