/*
 * Wraps an optional current step number, and compares, hashes and prints instances by that single
 * value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class LifeCycleState(val currentStep: Int? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LifeCycleState) return false

        if (currentStep != other.currentStep) return false

        return true
    }

    override fun hashCode(): Int {
        // A null step hashes as 0, so it shares its hash with a step of 0.
        return currentStep?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LifeCycleState(currentStep=$currentStep)"
    }
}
