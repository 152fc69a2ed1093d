/*
 * Serializable URL rule with a match type; isExclude defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TargetingConfig(
    val url: String,
    val matchType: ConditionType,
    val isExclude: Boolean = false
)
