package unnamed

/**
 * Equality, hashing and copy cover all three fields: number, title and content.
 */
data class LessonsSummaryDatum(
    val number: Int,
    val title: String,
    val content: String,
)
