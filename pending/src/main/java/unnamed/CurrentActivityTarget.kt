/*
 * Holds one activity target: id, goal type and value, period, content type and progress.
 */
package unnamed

data class CurrentActivityTarget(
    val id: String,
    val targetType: TargetType,
    val targetValue: Int,
    val periodType: PeriodType,
    val contentType: ContentType3,
    val progress: Progress
)
