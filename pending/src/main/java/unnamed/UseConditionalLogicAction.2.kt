package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing an action to use conditional logic
 *
 * @property dummy a dummy string value (default: "use_conditional_logic")
 */
@Serializable
@SerialName(value = "use_conditional_logic")
data class UseConditionalLogicAction(val dummy: String = "use_conditional_logic") {
    /**
     * Empty; the serial name on the class is what tags this action when serialized.
     */
    companion object
}
