/*
 * Holds one cached span record (a name, its spans as a JSON string, a show-as-screen flag, and
 * start time and duration in microseconds) with a field-by-field toString.
 */
package unnamed

data class ComposeSpansCacheModel(
    val name: String?,
    val spansJsonString: String?,
    val shouldShowAsScreen: Boolean,
    val startTimestampMicros: Long,
    val durationMicros: Long
) {
    override fun toString(): String =
        "ComposeSpansCacheModel(" +
            "name=$name, " +
            "spansJsonString=$spansJsonString, " +
            "shouldShowAsScreen=$shouldShowAsScreen, " +
            "startTimestampMicros=$startTimestampMicros, " +
            "durationMicros=$durationMicros)"
}
