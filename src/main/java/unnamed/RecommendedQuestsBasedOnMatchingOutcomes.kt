/*
 * Holds an untyped mutable list of edges, compared by value.
 */
package unnamed

data class RecommendedQuestsBasedOnMatchingOutcomes(
  val edges: ArrayList<Any>
)
