/*
 * Holds a course's summary data, from counts and rating to cover assets, releases and the user's
 * progress, as a data class whose equality and copy come from its constructor properties.
 */
package unnamed

data class CourseSummary (
    val name: String,
    val id: String,
    val status: String?,
    val language: String,
    val enrollmentsCount: Int,
    val type: String,
    val lessonsCount: Int,
    val daysCount: Int,
    val averageRating: Double?,
    val courseEndedAt: Any?,
    val authors: List<QuestAuthorName?>,
    val coverAsset: DetailsQuestCoverAsset,
    val textlessCoverAsset: TextlessCoverAsset?,
    val wordmarkAsset: WordmarkAsset?,
    val brandIdentity: BrandIdentity?,
    val releases: List<QuestRelease?>?,
    val userProgress: CourseSummaryUserProgress,
) {
    /**
     * The text begins with "Node(" rather than the class name, so logs show this object under that
     * label, and it lists every field in declaration order.
     */
    override fun toString(): String =
        "Node(name=$name, id=$id, status=$status, language=$language, enrollmentsCount=$enrollmentsCount" +
            ", type=$type, lessonsCount=$lessonsCount, daysCount=$daysCount, averageRating=$averageRating" +
            ", courseEndedAt=$courseEndedAt, authors=$authors, coverAsset=$coverAsset, textlessCoverAsset=$textlessCoverAsset" +
            ", wordmarkAsset=$wordmarkAsset, brandIdentity=$brandIdentity, releases=$releases, userProgress=$userProgress)"
}
