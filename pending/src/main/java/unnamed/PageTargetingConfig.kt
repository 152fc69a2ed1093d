/*
 * A serializable pairing of nested condition lists with configs; both are empty when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PageTargetingConfig(
    val conditions: List<List<TargetingCondition>> = emptyList(),
    val configs: List<TargetingConfig> = emptyList()
)
