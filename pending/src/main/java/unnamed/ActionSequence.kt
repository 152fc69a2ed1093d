/*
 * Serializable Action bundling one navigation Action with a list of effect Actions.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActionSequence(
    val navigation: Action,
    val effects: List<Action>,
) : Action()
