/*
 * Holds an overview title, lesson number text and an untyped, nullable lesson list.
 */
package unnamed

data class SummaryData(
    val overviewTitle: String,
    val overviewLessonNumber: String,
    val lessonsSummaryData: List<*>?,
)
