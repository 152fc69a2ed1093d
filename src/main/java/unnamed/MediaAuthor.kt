/*
 * Holds an author's id and name, compared by value as a data class.
 */
package unnamed

public data class MediaAuthor(
  val id: String,
  val name: String,
)
