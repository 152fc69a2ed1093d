/*
 * Pairs a type name with an author meditation fragment; its toString prints under the label Node.
 */
package unnamed

data class MeditationNode(
    val __typename: String,
    val authorMeditationFragment: AuthorMeditationFragment
) {
    override fun toString(): String {
        return "Node(" +
                "__typename=" + __typename + ", " +
                "authorMeditationFragment=" + authorMeditationFragment +
                ")"
    }
}
