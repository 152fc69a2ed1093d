/*
 * Holds quest data in which every property is nullable, including each element of the author,
 * outcome and page lists.
 */
package unnamed

/**
 * Equality and hashing still come from the data class and cover all twelve properties.
 */
data class Quest18(
    val id: String?,
    val name: String?,
    val description: String?,
    val lessonsCount: Int?,
    val daysCount: Int?,
    val duration: Double?,
    val enrollmentsCount: Int?,
    val averageRating: Double?,
    val coverAsset: QuestImageDto?,
    val authors: List<AuthorDto?>?,
    val outcomes: List<Outcome?>?,
    val pages: List<Page3?>?
) {
    // The string form names the type "Quest".
    override fun toString(): String =
        "Quest(id=$id, name=$name, description=$description, lessonsCount=$lessonsCount, " +
            "daysCount=$daysCount, duration=$duration, enrollmentsCount=$enrollmentsCount, " +
            "averageRating=$averageRating, coverAsset=$coverAsset, authors=$authors, " +
            "outcomes=$outcomes, pages=$pages)"
}
