/*
 * A serializable Action that carries one string value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CallbackAction(
    public val value: String
) : Action()
