package unnamed

data class ReactionTypeCount(val count: Int, val reaction: ReactionType2) {
    override fun toString(): String {
        // The text says ReactionsTypesCount, not the class name.
        return "ReactionsTypesCount(count=$count, reaction=$reaction)"
    }
}
