package unnamed

data class ReactionNode(
    val reaction: ReactionType2,
    val user: UserModel2,
) {
    /**
     * The printed label is Node rather than ReactionNode.
     */
    override fun toString(): String = "Node(reaction=$reaction, user=$user)"
}
