package unnamed

data class ResourceCard(
    val shortEditorialKind: String?,
    val tags: List<String?>?,
    val author: Author37?,
    val ctaQuest: CtaQuest?,
    val cta: CtaWrapper?,
    val coverAsset: CoverImage?,
    val mediaAsset: MediaAssets?,
    val reactionSummary: ReactionSummary,
) {
    /**
     * Printed as OnResource, not ResourceCard, so log output will not match the class name.
     */
    override fun toString(): String =
        "OnResource(shortEditorialKind=$shortEditorialKind, tags=$tags, author=$author, ctaQuest=$ctaQuest, cta=$cta, coverAsset=$coverAsset, mediaAsset=$mediaAsset, reactionSummary=$reactionSummary)"
}
