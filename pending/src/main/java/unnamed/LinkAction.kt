package unnamed

import kotlinx.serialization.Serializable

/**
 * A serializable link action that carries a string value, with an operation and metadata that
 * default to null.
 */
@Serializable
data class LinkAction(
    val value: String,
    val operation: LinkOperation? = null,
    val meta: LinkActionMeta? = null,
) : Action()
