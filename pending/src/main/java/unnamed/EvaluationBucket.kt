/*
 * Serializable bucket pairing a selector list and salt with its allocation rules.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class EvaluationBucket(
    val selector: List<String>,
    val salt: String,
    val allocations: List<SelectorRule>,
)
