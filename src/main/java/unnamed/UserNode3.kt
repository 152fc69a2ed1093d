package unnamed

data class UserNode3(
    val __typename: String,
    val userFragmentGQL: UserFields
) {
    /**
     * The printed label is Node, not UserNode3, and both fields appear in declaration order.
     */
    override fun toString(): String {
        return "Node(__typename=" + __typename + ", userFragmentGQL=" + userFragmentGQL + ")"
    }
}
