/*
 * A serializable goal that holds a single string value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class PageVisitedGoal(
    val value: String,
) : Goal()
