package unnamed

/** An image of a recommended meditation, by URL. */
data class RecommendationImageDto(val url: String?)

/** The author of a recommended meditation. */
data class AuthorInfo(
    val name: String?,
    val authorId: String?,
    val description: String?,
    val portraitAsset: RecommendationImageDto?,
)

/** A tag of a recommended meditation. */
data class RecommendationTag(val name: String?)
