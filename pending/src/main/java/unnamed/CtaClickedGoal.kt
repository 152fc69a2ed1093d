/*
 * A serializable Goal carrying one string, dummy, that defaults to "cta_clicked"; equality and
 * hashCode depend on dummy alone, so two default instances are equal and hash alike.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CtaClickedGoal(val dummy: String = "cta_clicked") : Goal() {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtaClickedGoal) return false
        if (dummy != other.dummy) return false
        return true
    }

    override fun hashCode(): Int {
        return dummy.hashCode()
    }

    override fun toString(): String {
        return "CTAClickedGoal(dummy=$dummy)"
    }

    companion object
}
