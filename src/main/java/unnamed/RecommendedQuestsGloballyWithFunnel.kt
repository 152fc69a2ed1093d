/*
 * Holds a list of recommended quests plus a funnel flag, with equality and hashing over both
 * fields.
 */
package unnamed

class RecommendedQuestsGloballyWithFunnel(val edges: ArrayList<RecommendedQuest>, val withFunnelData : Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedQuestsGloballyWithFunnel) return false
        return withFunnelData == other.withFunnelData && edges == other.edges
    }

    /**
     * Equal objects get equal hashes because equals compares both fields that feed the hash.
     */
    override fun hashCode(): Int = edges.hashCode() + withFunnelData.hashCode() * 31

    override fun toString(): String =
        "RecommendedQuestsGloballyWithFunnel(withFunnelData=$withFunnelData, edges=$edges)"
}
