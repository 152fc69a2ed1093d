/*
 * Serializable action that carries one string value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ClickAction(val value: String) : Action3() {

}
