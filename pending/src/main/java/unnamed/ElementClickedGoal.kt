/*
 * A serializable BaseGoal subtype whose only own state is the overridden string value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ElementClickedGoal(
    override val value: String
): BaseGoal()
