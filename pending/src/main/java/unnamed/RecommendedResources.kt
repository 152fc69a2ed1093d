/*
 * Holds a recommendations list as a value type whose equality and hash follow the list contents
 * and whose text form wraps the list in a RecommendedResources label.
 */
package unnamed

class RecommendedResources(val recommendations: ArrayList<Any?>) {
    
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is RecommendedResources) {
                if (this.recommendations == other.recommendations) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return recommendations.hashCode()
    }

    override fun toString(): String {
        return HashUtils.appendAndBuild(StringBuilder("RecommendedResources(recommendations="), recommendations, ')')
    }
}
