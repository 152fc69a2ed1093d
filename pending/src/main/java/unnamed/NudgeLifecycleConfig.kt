/*
 * Holds the optional stop-showing flags and the cooldown limits of a nudge, and compares, hashes
 * and prints instances by those three values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class NudgeLifecycleConfig(
    val stopShowingIfCompleted: Boolean? = null,
    val stopShowingIfDismissed: Boolean? = null,
    val cooldownLimits: List<NudgeCooldownLimit> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeLifecycleConfig) return false

        if (stopShowingIfCompleted != other.stopShowingIfCompleted) return false
        if (stopShowingIfDismissed != other.stopShowingIfDismissed) return false
        if (cooldownLimits != other.cooldownLimits) return false

        return true
    }

    override fun hashCode(): Int {
        // A null flag hashes as 0; with both flags null and an empty list the result is 31 times 0
        // plus the empty list's hash of 1, which gives 1.
        var result = stopShowingIfCompleted?.hashCode() ?: 0
        result = 31 * result + (stopShowingIfDismissed?.hashCode() ?: 0)
        return 31 * result + cooldownLimits.hashCode()
    }

    override fun toString(): String {
        return "NudgeLifecycleConfig(stopShowingIfCompleted=$stopShowingIfCompleted, stopShowingIfDismissed=$stopShowingIfDismissed, cooldownLimits=$cooldownLimits)"
    }
}
