package unnamed

data class ReactionCount(
    val count: Int,
    val reaction: ReactionType2
) {
    /**
     * Printed as ReactionsTypesCount, not the class name ReactionCount.
     */
    override fun toString(): String = "ReactionsTypesCount(count=$count, reaction=$reaction)"
}
