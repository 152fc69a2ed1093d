/*
 * Holds one numbered lesson summary with its title and content text.
 */
package unnamed

data class LessonsSummaryDatum2(
    val number: Int,
    val title: String,
    val content: String,
)
