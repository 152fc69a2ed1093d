/*
 * Carries an activity target update: its id, period type, target type and value.
 */
package unnamed

data class UpdateActivityTargetInput(
    val id: String,
    val periodType: PeriodType,
    val targetType: TargetType,
    val targetValue: Int
)
