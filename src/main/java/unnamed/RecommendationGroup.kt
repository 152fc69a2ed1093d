/*
 * Labelled group of recommendations; its printed form uses the EveRecommendationGroup name.
 */
package unnamed

data class RecommendationGroup(val label: String, val recommendations: ArrayList<Recommendation>) {
    override fun toString(): String {
        return "EveRecommendationGroup(label=$label, recommendations=$recommendations)"
    }
}
