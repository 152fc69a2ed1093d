/*
 * Holds the content type, period, target kind, numeric target value and timezone for an activity
 * target, and prints them under the label CreateActivityTargetInput.
 */
package unnamed

data class ActivityTargetInput2(

    val contentType: ContentType3,
    val periodType: PeriodType,
    val targetType: TargetType,
    val targetValue: Int,
    val timezone: GenderField,

    ) {
    override fun toString(): String =
        "CreateActivityTargetInput(contentType=$contentType, periodType=$periodType, targetType=$targetType, targetValue=$targetValue, timezone=$timezone)"
}
