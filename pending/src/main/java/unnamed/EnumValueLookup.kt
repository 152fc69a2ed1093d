package unnamed

/**
 * @param selectedReactionType The [ReactionType.name] which is used to map [ReactionType]
 * */
object EnumValueLookup {

    /**
     * Matching is exact and case-sensitive. A null or unknown name gives null.
     */
    @JvmStatic
    fun findByName(selectedReactionType: String?): ReactionType? =
        ReactionType.entries.find { it.name == selectedReactionType }
}
