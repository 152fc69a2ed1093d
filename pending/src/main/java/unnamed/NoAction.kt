/*
 * Defines a serializable action that carries only a constant marker string.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * An [Action] that does nothing.
 */
@Serializable
public data class NoAction(val dummy: String = NO_ACTION) : Action() {
    internal companion object {
        internal const val NO_ACTION: String = "no_action"
    }
}
