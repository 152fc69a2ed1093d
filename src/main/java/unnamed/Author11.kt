package unnamed

public data class Author11 (
  val name: String,
) {
  /**
   * Prints as Author, not Author11, with the name unquoted.
   */
  override fun toString(): String = "Author(name=$name)"
}
