/*
 * Holds a resource with untyped metadata; toString labels it Recommendation.
 */
package unnamed

data class Recommendation3(
    val resource: Resource2,
    val metadata: ArrayList<Any>
) {
    override fun toString(): String = "Recommendation(resource=$resource, metadata=$metadata)"
}
