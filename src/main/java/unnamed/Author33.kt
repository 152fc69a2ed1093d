/*
 * Holds an author's name and prints it as Author(name=...).
 */
package unnamed

public data class Author33(
  public val name: String
) {
  override fun toString(): String = "Author(name=$name)"
}
