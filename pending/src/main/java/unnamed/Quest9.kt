/*
 * Holds one course-like record with its assets, authors, pages and user progress.
 */
package unnamed

/**
 * Equality, hashCode and copy come from the data class and cover all thirteen properties.
 */
data class Quest9(
    val averageRating: Double?,
    val id: String,
    val name: String,
    val type: String,
    val language: String,
    val enrollmentsCount: Int,
    val courseStartedAt: Any?,
    val coverAsset: CoverAsset9,
    val authors: ArrayList<Any?>,
    val textlessCoverAsset: ContentCategoryResponse?,
    val wordmarkAsset: LessonLanguageResponse?,
    val pages: ArrayList<Any?>,
    val userProgress: UserProgress12,
) {
    /**
     * Produces "Quest(" followed by every property as name=value, in declaration order.
     */
    override fun toString(): String =
        "Quest(averageRating=" + averageRating + ", id=" + id + ", name=" + name + ", type=" + type +
            ", language=" + language + ", enrollmentsCount=" + enrollmentsCount + ", courseStartedAt=" +
            courseStartedAt + ", coverAsset=" + coverAsset + ", authors=" + authors + ", textlessCoverAsset=" +
            textlessCoverAsset + ", wordmarkAsset=" + wordmarkAsset + ", pages=" + pages + ", userProgress=" +
            userProgress + ")"
}
