/*
 * Pairs a typename string with an AuthorFragment; toString prints both fields.
 */
package unnamed

public data class Author35(
  public val __typename: String,
  public val authorFragment: AuthorFragment,
) {
  override fun toString(): String =
    "Author(__typename=" + __typename + ", authorFragment=" + authorFragment + ")"
}
