/*
 * Pairs a variant name with a list of integers named range.
 */
package unnamed

@SerializableMarker
internal data class EvaluationDistribution(
    val variant: String,
    val range: List<Int>
)
