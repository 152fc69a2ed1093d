/*
 * Describes a target by id, content, target and period types and an integer value.
 */
package unnamed

data class Node(
    val id: String,
    val contentType: ContentType, 
    val targetType: TargetType, 
    val periodType: PeriodType, 
    val targetValue: Int
)
