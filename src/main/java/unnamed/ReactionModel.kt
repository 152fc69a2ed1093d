/*
 * Holds one reactions list, as EpoxyPaginationData, in a data class.
 */
package unnamed

data class ReactionModel(
  val reactionsList: EpoxyPaginationData
)
