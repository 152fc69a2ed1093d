/*
 * Holds a GraphQL __typename with its NetworkFragment; toString labels it Node.
 */
package unnamed

data class Node2(val __typename: String,
    val networkFragmentGQL: NetworkFragment,) {
  override fun toString(): String =
    "Node(__typename=" + __typename + ", networkFragmentGQL=" + networkFragmentGQL + ")"
}
