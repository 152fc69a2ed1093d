/*
 * Holds a model string and a nullable list of untyped edges.
 */
package unnamed

data class RecommendedQuests(val model: String, val edges: List<Any?>?)
