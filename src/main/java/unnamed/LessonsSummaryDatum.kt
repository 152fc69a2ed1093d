/*
 * Holds one numbered lesson summary entry with its title and content, none of them nullable.
 */
package unnamed

data class LessonsSummaryDatum(
    val number: Int,
    val title: String,
    val content: String,
)
