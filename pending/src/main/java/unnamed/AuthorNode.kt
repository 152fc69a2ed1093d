/*
 * Pairs a __typename string with an AuthorFragment; toString prints it under the name Node.
 */
package unnamed

data class AuthorNode(
    val __typename: String,
    val authorFragment: AuthorFragment
) {
    override fun toString(): String = "Node(__typename=$__typename, authorFragment=$authorFragment)"
}
