/*
 * Value-compared record of a count, id, post flag and optional type.
 */
package unnamed

internal data class ReactionTypesModel(
  val count: Int,
  val id: String,
  val isPost: Boolean,
  val type: NetworkType2?
)
