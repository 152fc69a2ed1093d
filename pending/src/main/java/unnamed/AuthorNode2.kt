/*
 * Holds a __typename string alongside an AuthorQuestFragment; its toString labels the value Node,
 * not AuthorNode2.
 */
package unnamed

data class AuthorNode2(
    val __typename: String,
    val authorQuestFragment: AuthorQuestFragment
) {
    override fun toString(): String {
        return "Node(__typename=$__typename, authorQuestFragment=$authorQuestFragment)"
    }
}
