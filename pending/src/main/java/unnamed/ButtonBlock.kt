/*
 * Serializable data class that wraps one ButtonMeta and extends LazyValueHolder typed to itself.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ButtonBlock(val meta:ButtonMeta):LazyValueHolder<ButtonBlock>()
