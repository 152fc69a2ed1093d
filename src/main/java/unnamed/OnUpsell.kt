/*
 * Pathway event carrying a call-to-action label, the pathway and an optional quest id, compared by
 * value.
 */
package unnamed

import com.obdavex.mva.pathways.domain.model.Pathway

class OnUpsell(
    val cta: String,
    val pathway: Pathway,
    val questId: Int?,
) : PathwayEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUpsell) return false
        if (cta != other.cta) return false
        if (pathway != other.pathway) return false
        if (questId != other.questId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cta.hashCode()
        result = 31 * result + pathway.hashCode()
        // A null questId contributes 0, so an event without a quest still hashes consistently with
        // equals over all three fields.
        result = 31 * result + (questId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnUpsell(cta=$cta, pathway=$pathway, questId=$questId)"
    }
}
