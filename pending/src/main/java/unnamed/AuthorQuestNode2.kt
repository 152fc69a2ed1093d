package unnamed

// Node carrying its GraphQL __typename and the author quest fragment
data class AuthorQuestNode2(
    val __typename: String,
    val authorQuestFragment: AuthorQuestFragment
) {
    /**
     * Reports the class as "Node2", not by its own name.
     */
    override fun toString(): String {
        return "Node2(__typename=${__typename}, authorQuestFragment=${authorQuestFragment})"
    }
}
