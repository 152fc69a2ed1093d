/*
 * Pairs a Resource with an optional duration bucket and a nullable outcome list.
 */
package unnamed

data class Recommendation(
    val durationBucket: DurationBucket?,
    val outcomes: List<Any?>?,
    val resource: Resource,
)
